/*
 * Shows picked media as picture tiles plus an add tile, using a BaseQuickAdapter over LocalMedia
 * items whose custom data holds the image address. For each item, convert decides what to show: an
 * item whose custom data contains the app's raw resource path becomes the add tile, and any other
 * item becomes a picture with a remove button. Remove-button clicks are registered as child
 * clicks, so they reach the adapter's item child click listener.
 */
package com.renrilin.health.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemHelpBinding;
import com.renrilin.health.util.GlideUtil;

public class HelpAdapter extends BaseQuickAdapter<LocalMedia, BaseDidoDataBindingHolder<ItemHelpBinding>> {
    public HelpAdapter() {
        super(R.layout.item_help);
        addChildClickViewIds(R.id.iv_remove);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemHelpBinding> viewHolder, LocalMedia item) {
        // Null custom data goes to showPic as well, which then passes a null address to the image
        // loader.
        if (item.getCustomData() == null) {
            showPic(viewHolder, item);
        } else {
            // 内置资源项作为"添加"按钮显示
            if (item.getCustomData().contains("android.resource://com.renrilin.health/raw/")) {
                viewHolder.setVisible(R.id.iv_pic, false);
                viewHolder.setGone(R.id.iv_remove, true);
                viewHolder.setGone(R.id.iv_add_icon, false);
            } else {
                showPic(viewHolder, item);
            }
        }
    }

    /**
     * Both this branch and the add-tile branch set all three views explicitly, because a recycled
     * row could otherwise keep the visibility from its previous item.
     */
    private static void showPic(BaseDidoDataBindingHolder<ItemHelpBinding> viewHolder, LocalMedia item) {
        viewHolder.setVisible(R.id.iv_pic, true);
        viewHolder.setGone(R.id.iv_remove, false);
        viewHolder.setGone(R.id.iv_add_icon, true);
        ImageView imageView = viewHolder.getView(R.id.iv_pic);
        GlideUtil.loadImg((ImageView) imageView, item.getCustomData(), (ImageView) imageView);
    }
}
