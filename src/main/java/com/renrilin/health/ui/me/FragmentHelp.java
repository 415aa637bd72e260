/*
 * Collects a feedback form: a type chosen from a slide dialog, text, a phone number and up to nine
 * pictures, then submits it through MeViewModel. Pictures are picked with PictureSelector,
 * compressed with Luban and uploaded together, and the returned URLs are stored in each picture's
 * customData. chooseImage holds the picked pictures; selectImage is what the grid shows, which is
 * chooseImage plus a trailing add entry while under the limit. Both are pushed to the view through
 * commonList. Submitting joins the stored URLs into detailImg, and a response with code 200 closes
 * the screen.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.HelpAdapter;
import com.renrilin.health.base.BaseGetPicFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnClickLongTimeEvent;
import com.renrilin.health.databinding.FragmentHelpBinding;
import com.renrilin.health.network.request.InsertFeedbackRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.UploadFileResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.GlideEngine;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.PictureSelectorUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.SlideDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class FragmentHelp extends BaseGetPicFragment implements OnItemChildClickListener, OnItemClickListener {
    private FragmentHelpBinding binding;
    private HelpAdapter mAdapter;
    private MeViewModel meViewModel;
    private PictureSelectorStyle selectorStyle;

    /**
     * Default type shown before the user picks one; the submit handler reads it back from the text
     * view.
     */
    private String feedbackType = "设备连接";
    private String content = "";
    private String detailImg = "";
    private String contactInformation = "";

    /**
     * Grid contents: chooseImage in the same order, followed by addDefImage while fewer than nine
     * pictures are chosen, so a position means the same entry in both lists.
     */
    private ArrayList<LocalMedia> selectImage = new ArrayList<>();
    /**
     * Pictures returned by the selector; after upload, each one's customData holds its server URL.
     */
    private ArrayList<LocalMedia> chooseImage = new ArrayList<>();
    /**
     * Add-button entry, recognised by its marker string in customData in onItemClick and by
     * identity in openPreview.
     */
    private LocalMedia addDefImage = new LocalMedia();
    /**
     * Pictures from the latest selection that were not in the previous one and still need
     * uploading.
     */
    private ArrayList<LocalMedia> upImage = new ArrayList<>();
    private int maxSelectNum = 9;

    ArrayList<File> fileList = new ArrayList<>();
    ArrayList<String> keyList = new ArrayList<>();


    @Override
    protected View getLayout() {
        binding = FragmentHelpBinding.inflate(getLayoutInflater());
        // Scoped to this fragment, so feedback and upload state do not outlive it.
        meViewModel = new ViewModelProvider(this).get(MeViewModel.class);
        mBinding = binding;
        binding.setLifecycleOwner(this);
        mAdapter = new HelpAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // data-binding variable ids: adapter, layout manager, view model
        binding.setVariable(1, mAdapter);
        binding.setVariable(27, new GridLayoutManager(getContext(), 5));
        binding.setVariable(48, meViewModel);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.tvFeedbackType.setText(feedbackType);
        tvTitle.setText("问题反馈");

        selectorStyle = PictureSelectorUtil.getUIStyle(getContext());
        addDefImage.setCustomData("android.resource://com.renrilin.health/raw/");
        selectImage.add(addDefImage);
        meViewModel.commonList.setValue(selectImage);

        binding.btnSubmit.setOnClickListener(new OnClickLongTimeEvent() {
            @Override
            public void singleClick(View v) {
                // The type text is set by the slide dialog, so it is read back from the view
                // rather than taken from the field.
                feedbackType = binding.tvFeedbackType.getText().toString().trim();
                content = binding.etContext.getText().toString().trim();
                contactInformation = binding.etPhone.getText().toString().trim();
                if (!feedbackType.isEmpty() && !content.isEmpty() && !contactInformation.isEmpty()) {
                    if (AppUtil.isValidPhoneNumber(contactInformation)) {
                        detailImg = "";
                        // Joins URLs with commas: two uploaded pictures with URLs a and b give
                        // "a,b"; with no pictures, detailImg stays empty.
                        for (int i = 0; i < chooseImage.size(); i++) {
                            if (i == 0) {
                                detailImg = chooseImage.get(i).getCustomData();
                            } else {
                                detailImg += "," + chooseImage.get(i).getCustomData();
                            }
                        }

                        InsertFeedbackRequest request = new InsertFeedbackRequest();
                        request.setContent(content);
                        request.setFeedbackType(feedbackType);
                        request.setContactInformation(contactInformation);
                        request.setDetailImg(detailImg);
                        meViewModel.insertFeedback(request);
                    } else {
                        ToastUtils.show("手机号不正确");
                    }
                } else {
                    ToastUtils.show("必选项不能为空");
                }
            }
        });

        binding.ivSetType.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                List<String> list = new ArrayList<>();
                list.add("设备连接");
                list.add("售后问题");
                list.add("异常反馈");
                list.add("平台建议");
                SlideDialog slideDialog = new SlideDialog(requireActivity(), list, false, false);
                slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String select) {
                        binding.tvFeedbackType.setText(select);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                slideDialog.show();
            }
        });
        observe();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarColorInt(Color.TRANSPARENT)//状态栏颜色
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)//状态栏字体颜色
                .init();
    }

    private void observe() {
        meViewModel.getUploadFileLiveData().observe(getViewLifecycleOwner(), new Observer<UploadFileResult>() {
            @Override
            public void onChanged(UploadFileResult result) {
                // The whole batch comes back as one string, comma-separated when several files
                // were sent.
                String fileUrl = result.getData().getFileUrl();
                meViewModel.showContentUi();
                if (fileUrl.contains(",")) {
                    String[] urlList = fileUrl.split(",");
                    // URLs are written by position onto the last entries of chooseImage: with 5
                    // chosen and 2 URLs, p is 3, so entries 3 and 4 get URLs 0 and 1.
                    int p = chooseImage.size() - urlList.length;
                    for (int i = urlList.length - 1; i >= 0; i--) {
                        KLog.d("i = " + i);
                        chooseImage.get(p + i).setCustomData(urlList[i]);
                    }
                } else {
                    // A single URL goes on the last chosen picture.
                    chooseImage.get(chooseImage.size() - 1).setCustomData(fileUrl);
                }
                selectImage.clear();
                selectImage.addAll(chooseImage);
                // Nine matches maxSelectNum; at nine pictures the add entry is left off.
                if (chooseImage.size() < 9) {
                    selectImage.add(addDefImage);
                }
                meViewModel.commonList.setValue(selectImage);
            }
        });
    }

    @Override
    protected void initData(Context context) {
        meViewModel.getInsertFeedbackLiveData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult result) {
                // Any other code leaves the user on the form.
                if (result.getCode().equals(200)) {
                    ToastUtils.show("提交成功");
                    requireActivity().onBackPressed();
                }
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_remove) {
            // Removing at the same index in both lists relies on selectImage keeping chooseImage's
            // order.
            if (selectImage.size() > position) {
                selectImage.remove(position);
                chooseImage.remove(position);
            }
            // Dropping from nine pictures to eight brings back the add entry, which was absent at
            // the limit.
            if (chooseImage.size() == maxSelectNum - 1) {
                selectImage.add(addDefImage);
            }
            meViewModel.commonList.setValue(selectImage);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LocalMedia localMedia = mAdapter.getItem(position);
        // Entries with no customData are previewed; only the add entry, found by its marker, opens
        // the permission dialog.
        if (localMedia == null || localMedia.getCustomData() == null) {
            openPreview(position);
        } else if (localMedia.getCustomData().contains("android.resource://com.renrilin.health/raw/")) {
            showPicPermissionDialog();
        } else {
            openPreview(position);
        }
    }

    @Override
    protected void getPicImp() {
        // Already chosen pictures are passed in so the gallery shows them as selected and the
        // total stays within maxSelectNum; Luban leaves files under 100 KB uncompressed.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setSelectedData(chooseImage)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // Hands back the compressed file's path for this source.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // Passing null reports that no compressed file was made for
                                    // this source.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch()
                )
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        upImage.clear();
                        // Only entries not in the old selection are new and need uploading; if none
                        // were added, nothing is uploaded and the old selection is replaced by the
                        // result.
                        for (int i = 0; i < result.size(); i++) {
                            if (!chooseImage.contains(result.get(i))) {
                                upImage.add(result.get(i));
                            }
                        }
                        // The new result replaces the old selection before uploading, so the
                        // upload observer finds the new pictures by position in it.
                        chooseImage = result;
                        if (upImage.isEmpty()) {
                            selectImage.clear();
                            selectImage.addAll(chooseImage);
                            if (chooseImage.size() < maxSelectNum) {
                                selectImage.add(addDefImage);
                            }
                            meViewModel.commonList.setValue(selectImage);
                            LogUtil.d("请重新选择图片");
                            return;
                        }
                        // The loading UI stays until the upload observer calls showContentUi.
                        meViewModel.showLoadingUi();
                        uploadMultiFile();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadMultiFile() {
        // These lists are fields reused on every upload, so they are emptied first.
        fileList.clear();
        keyList.clear();
        Map<String, String> prams = new HashMap<>();
        // Every upload is tagged with the same catalogue value.
        prams.put("catalogue", "dido-health/");
        for (int i = 0; i < upImage.size(); i++) {
            // Each file is sent under the same part name, with one key per file, in upImage order.
            keyList.add("file");
            // Prefers the compressed file and falls back to the original path when compression
            // left no path.
            if (upImage.get(i).getCompressPath() != null && !upImage.get(i).getCompressPath().isEmpty()) {
                fileList.add(new File(upImage.get(i).getCompressPath()));
            } else {
                fileList.add(new File(upImage.get(i).getRealPath()));
            }
        }
        meViewModel.uploadMultiFile(prams, keyList, fileList);
    }

    private void openPreview(int position) {
        if (selectImage != null && !selectImage.isEmpty()) {
            // With three pictures plus the add entry, end is 3 and the preview covers indices 0 to
            // 2; with nine pictures and no add entry, end is 9.
            int end = selectImage.get(selectImage.size() - 1) == addDefImage ? selectImage.size() - 1 : selectImage.size();
            if (end > 0) {
                // The last entry is dropped when it is the placeholder, and a list holding only
                // the placeholder opens no preview.
                List<LocalMedia> mediaList = selectImage.subList(0, end);
                startActivity(new Intent(getContext(), PictureDetailActivity.class)
                        .putExtra("position", position)
                        .putExtra("data", new ArrayList<>(mediaList)));
            }
        }
    }
}
