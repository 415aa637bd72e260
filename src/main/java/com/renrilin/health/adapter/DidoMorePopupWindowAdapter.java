/*
 * Binds plain strings as titles into item_dido_more_popup_window rows through data binding, and
 * treats the divider of the final row differently from the others.
 */
package com.renrilin.health.adapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemDidoMorePopupWindowBinding;

public class DidoMorePopupWindowAdapter extends BaseDidoQuickAdapter<String, BaseDidoDataBindingHolder<ItemDidoMorePopupWindowBinding>> {
    public DidoMorePopupWindowAdapter() {
        super(R.layout.item_dido_more_popup_window);
    }


    @Override
    public void onBindViewHolder(BaseDidoDataBindingHolder<ItemDidoMorePopupWindowBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base binding. With three items, position 2 passes true to setGone while
        // positions 0 and 1 pass false, so recycled rows get their divider state reset.
        if (position == getData().size() - 1) {
            holder.setGone(R.id.v_divider, true);
        } else {
            holder.setGone(R.id.v_divider, false);
        }
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemDidoMorePopupWindowBinding> helper, String item) {
        ItemDidoMorePopupWindowBinding baseBinding = helper.getDataBinding();
        baseBinding.setTitle(item);
        // Applies the new title immediately instead of at the next frame.
        baseBinding.executePendingBindings();
    }
}
