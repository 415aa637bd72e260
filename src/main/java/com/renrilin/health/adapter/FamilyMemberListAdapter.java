/*
 * Binds family members into item_family_member_list rows through data binding, then writes the
 * remark line itself, masking the phone number when the remark is just that number.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemFamilyMemberListBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;

public class FamilyMemberListAdapter extends BaseDidoQuickAdapter<FamilySpaceListResult.DataDTO, BaseDidoDataBindingHolder<ItemFamilyMemberListBinding>> {

    public FamilyMemberListAdapter() {
        super(R.layout.item_family_member_list);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemFamilyMemberListBinding> helper, FamilySpaceListResult.DataDTO item) {
        ItemFamilyMemberListBinding baseBinding = helper.getDataBinding();
        // Skips data binding when the holder has none, but the remark text below is still set.
        if (baseBinding != null) {
            baseBinding.setData(item);
            baseBinding.executePendingBindings();
        }
        String phone = item.getPhone();
        // The remark line is written on both branches, so a recycled row does not keep the
        // previous member's text.
        String remark = item.getRemark();
        // Equal values are masked only when the phone has at least 3 characters for the masking substrings.
        // For example, "13812345678" gives "138******78".
        if (phone != null && phone.length() >= 3 && TextUtils.equals(remark, phone)) {
            helper.setText(R.id.txt_remark, phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2));
        } else {
            helper.setText(R.id.txt_remark, remark);
        }
    }
}
