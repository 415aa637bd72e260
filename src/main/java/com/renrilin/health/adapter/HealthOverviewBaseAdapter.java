/*
 * Binds each health overview entry into an item_member_massge row: the avatar image, the remark,
 * the survey date, and a fixed notice line whose last four characters are tinted.
 */
package com.renrilin.health.adapter;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemMemberMassgeBinding;
import com.renrilin.health.network.result.HealthOverviewListResult;
import com.renrilin.health.util.GlideUtil;

public class HealthOverviewBaseAdapter extends BaseDidoQuickAdapter<HealthOverviewListResult.DataDTO, BaseDidoDataBindingHolder<ItemMemberMassgeBinding>> {
    public HealthOverviewBaseAdapter() {
        super(R.layout.item_member_massge);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemMemberMassgeBinding> helper, HealthOverviewListResult.DataDTO bean) {
        GlideUtil.loadImg(helper.getDataBinding().getRoot(), bean.getAvatarUrl(), (ImageView) helper.getView(R.id.iv_photo));
        // The remark is what fills tv_phone_number.
        helper.setText(R.id.tv_phone_number, bean.getRemark());
        helper.setText(R.id.tv_date, bean.getSurveyDate());
        // The notice is 12 characters long, so the span below covers indices 8 to 12. If the
        // wording changes, the highlighted tail must stay four characters long at the end, or the
        // offsets must change too.
        SpannableString spannableString = new SpannableString("健康概览新出炉，点击查看");
        // 末尾"点击查看"四个字高亮
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1FA2FF")), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing the SpannableString rather than a plain String keeps the color span.
        helper.setText(R.id.tv_look_over, spannableString);
    }
}
