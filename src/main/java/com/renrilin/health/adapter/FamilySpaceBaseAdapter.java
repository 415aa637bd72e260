/*
 * Fills each family member tile with an avatar loaded through GlideUtil and a warning icon shown
 * only when the guardian value is 1. The tile's text shows either the remark or a masked phone
 * number.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemMenberBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.util.GlideUtil;

public class FamilySpaceBaseAdapter extends BaseDidoQuickAdapter<FamilySpaceListResult.DataDTO, BaseDidoDataBindingHolder<ItemMenberBinding>> {

    public FamilySpaceBaseAdapter() {
        super(R.layout.item_menber);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ItemMenberBinding> helper, FamilySpaceListResult.DataDTO item) {
        GlideUtil.loadImg(helper.getDataBinding().getRoot(), item.getAvatarUrl(), (ImageView) helper.getView(R.id.iv_photo));
        String phone = item.getPhone();
        String remark = item.getRemark();
        // A null guardian maps to -1, so it is treated like any value other than 1 and hides the
        // warning icon.
        int guardian = item.getGuardian() != null ? item.getGuardian() : -1;
        if (guardian == 1){
            helper.getView(R.id.iv_warning).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_warning).setVisibility(View.GONE);
        }
        // Masks only when the remark equals the phone and the phone is non-null with at least
        // three characters; null for both falls to the else branch and shows the remark.
        if (TextUtils.equals(remark, phone) && phone != null && phone.length() >= 3) {
            helper.setText(R.id.tv_phone_number, phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2));
        } else {
            helper.setText(R.id.tv_phone_number, remark);
        }
    }
}
