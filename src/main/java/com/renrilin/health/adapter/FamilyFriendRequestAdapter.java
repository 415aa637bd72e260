/*
 * Shows friend requests through data binding and registers the agree and refuse buttons as child
 * click targets with the base adapter. When the nickname is just the phone number, it overrides
 * the remark text with a masked form of that number.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemFamilyFriendRequestBinding;
import com.renrilin.health.network.result.GetFriendRequestResult;

public class FamilyFriendRequestAdapter extends BaseDidoQuickAdapter<GetFriendRequestResult.DataDTO, BaseDidoDataBindingHolder<ItemFamilyFriendRequestBinding>> {

    public FamilyFriendRequestAdapter() {
        super(R.layout.item_family_friend_request);
        addChildClickViewIds(R.id.btn_agree, R.id.btn_refuse);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemFamilyFriendRequestBinding> helper, GetFriendRequestResult.DataDTO item) {
        ItemFamilyFriendRequestBinding baseBinding = helper.getDataBinding();
        if (baseBinding != null) {
            baseBinding.setData(item);
            baseBinding.executePendingBindings();
        }
        // 视图上 nickName 字段
        String phone = item.getPhone();
        String remark = item.getNickName();
        // Equal nickname and phone show the first three and last two characters around six
        // asterisks, so 13900001111 becomes 139******11; otherwise the nickname is shown as is.
        if (TextUtils.equals(remark, phone)) {
            helper.setText(R.id.txt_remark, phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2));
        } else {
            helper.setText(R.id.txt_remark, remark);
        }
    }
}
