// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib.basic), not served: the options of one pick.
package com.luck.picture.lib.basic;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private final FragmentActivity activity;
    final int mimeType;
    PictureSelectorStyle style;
    ImageEngine imageEngine;
    CropFileEngine cropEngine;
    CompressFileEngine compressEngine;
    int maxSelectNum = 1;
    final ArrayList<LocalMedia> selected = new ArrayList<>();
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(FragmentActivity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    /** Items chosen before: the result lists them first, then the new picks, up to maxSelectNum in all. */
    public PictureSelectionModel setSelectedData(List<LocalMedia> data) {
        selected.clear();
        if (data != null) selected.addAll(data);
        return this;
    }

    /**
     * Where the library opens its own picking screen, this adds a fragment without a view, tagged
     * PictureSelector, and hands it the model through a field, which a recreated fragment does not
     * get back.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.model = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector").commitAllowingStateLoss();
    }
}
