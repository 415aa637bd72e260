/*
 * Feeds GetCallListResult.DataDTO entries into item_family_call rows by handing each item to the
 * generated data binding.
 */
package com.renrilin.health.adapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemFamilyCallBinding;
import com.renrilin.health.network.result.GetCallListResult;

public class FamilyCallAdapter extends BaseDidoQuickAdapter<GetCallListResult.DataDTO, BaseDidoDataBindingHolder<ItemFamilyCallBinding>> {

    public FamilyCallAdapter() {
        super(R.layout.item_family_call);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemFamilyCallBinding> helper, GetCallListResult.DataDTO item) {
        ItemFamilyCallBinding baseBinding = helper.getDataBinding();
        // A null binding leaves the row untouched; executePendingBindings pushes the new item into
        // the views immediately rather than on the next frame.
        if (baseBinding != null) {
            baseBinding.setData(item);
            baseBinding.executePendingBindings();
        }
    }
}
