/*
 * Lists the videos of a plan through data binding and turns each item's numeric state into the
 * text, opacity and clickability of its state button. Clicks on that button are routed as child
 * clicks. Only an unstarted video dated today is fully opaque and clickable. Today's date is taken
 * once, when the adapter is built.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemPlanVideoBinding;
import com.renrilin.health.network.result.UserPlanListItemResult;
import com.renrilin.health.util.DateUtil;

/**
 * 计划视频  列表（详情）
 */
public class PlanVideoAdapter extends BaseDidoQuickAdapter<UserPlanListItemResult.DataDTO, BaseDidoDataBindingHolder<ItemPlanVideoBinding>> {

    /**
     * Today's date as yyyy-MM-dd, set in the constructor and not refreshed afterwards.
     */
    private String mCurrentDate;

    public PlanVideoAdapter() {
        super(R.layout.item_plan_video);
        // Clicks on the state button reach the child-click listener, but only while convert has
        // left the button clickable.
        addChildClickViewIds(R.id.txt_state);
        mCurrentDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemPlanVideoBinding> holder, @NonNull UserPlanListItemResult.DataDTO item) {

        ItemPlanVideoBinding binding = holder.getDataBinding();
        binding.setData(item);
        binding.executePendingBindings();
        // The duration is multiplied by 1000 before formatting, so 95 becomes 95000; the value is
        // treated as seconds turned into milliseconds for the mm:ss pattern.
        holder.setText(R.id.txt_duration, DateUtil.getDateToString(Integer.valueOf(item.getDuration().intValue() * 1000), "mm:ss"));

        Integer state = item.getState(); // 视频状态：0未开始 1已完成 2已过期
        TextView txt_state = (TextView) holder.getView(R.id.txt_state);
        String sportDate = item.getSportDate();
        // The Integer is unboxed for the switch, so a null state throws NullPointerException;
        // values other than 0, 1 and 2 change neither the text nor the clickability of the button.
        switch (state) {
            case 0:
                // 可选中的视频 日期是今天时 可以点击
                if ((TextUtils.equals(sportDate, mCurrentDate))) {
                    txt_state.setClickable(true);
                    txt_state.setAlpha(1);
                } else {
                    txt_state.setAlpha(0.5f);
                    txt_state.setClickable(false);
                }
                holder.setText(R.id.txt_state, "开始");
                break;
            case 1:
                txt_state.setAlpha(0.5f);
                // Completed videos look dimmed but stay clickable, so a click on them still
                // reaches the child-click listener.
                txt_state.setClickable(true);
                holder.setText(R.id.txt_state, "已完成");
                break;
            case 2:
                txt_state.setAlpha(0.5f);
                txt_state.setClickable(false);
                holder.setText(R.id.txt_state, "已过期");
                break;
        }
    }
}
