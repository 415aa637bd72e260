/*
 * Binds each FamilySpaceListResult.DataDTO member into an item_family_add_member_list row; the
 * adapter itself only hands the item to the generated data binding.
 */
package com.renrilin.health.adapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemFamilyAddMemberListBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;

public class FamilyAddMemberListAdapter extends BaseDidoQuickAdapter<FamilySpaceListResult.DataDTO, BaseDidoDataBindingHolder<ItemFamilyAddMemberListBinding>> {

    public FamilyAddMemberListAdapter() {
        super(R.layout.item_family_add_member_list);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemFamilyAddMemberListBinding> helper, FamilySpaceListResult.DataDTO item) {
        ItemFamilyAddMemberListBinding baseBinding = helper.getDataBinding();
        // Rows without a generated binding are skipped; otherwise the item is set and applied at
        // once, so the row shows it before the next frame.
        if (baseBinding != null) {
            baseBinding.setData(item);
            baseBinding.executePendingBindings();
        }
    }
}
