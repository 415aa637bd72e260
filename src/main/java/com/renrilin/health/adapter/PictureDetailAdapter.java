/*
 * Displays picked LocalMedia items in item_picture_detail rows and passes each item to the row's
 * data binding.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;

public class PictureDetailAdapter extends BaseDidoQuickAdapter<LocalMedia, BaseDidoDataBindingHolder> {

    public PictureDetailAdapter() {
        super(R.layout.item_picture_detail);
        // Registers photoView so that taps on it reach the child-click listener set on this
        // adapter.
        addChildClickViewIds(R.id.photoView);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder holder, LocalMedia localMedia) {
        ViewDataBinding binding = holder.getDataBinding();
        // generated binding variable id for the item's media
        binding.setVariable(12, localMedia);
        // Applies the binding at once, so a recycled row shows the new media before layout.
        binding.executePendingBindings();
    }
}
