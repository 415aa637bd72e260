/*
 * Binds each plan day into a calendar cell through data binding. The title shows a marker when the
 * item's date equals the date given at construction, and otherwise the day part of the item's
 * yyyy-MM-dd date. The content shows the weekday that DateUtil derives from that date after
 * parsing it.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemPlanCalenderBinding;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.util.DateUtil;

import java.text.ParseException;

public class PlanCalenderAdapter extends BaseDidoQuickAdapter<UserPlanListResult.DataDTO, BaseDidoDataBindingHolder<ItemPlanCalenderBinding>> {

    /**
     * Compared by exact text with each item's sport date, so both strings must use the same
     * yyyy-MM-dd form; the item's date must also be non-null for equals to be called.
     */
    private String sportDate;

    public PlanCalenderAdapter(String sportDate) {
        super(R.layout.item_plan_calender);
        this.sportDate = sportDate;
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemPlanCalenderBinding> holder, UserPlanListResult.DataDTO item) {
        if (item.getSportDate().equals(sportDate)) { //判断等于今天
            holder.setText(R.id.txt_title, "今");
        } else {
            // Takes the text after the last hyphen, so a date ending in -07 shows 07 with its
            // leading zero kept.
            holder.setText(R.id.txt_title, item.getSportDate().split("-")[item.getSportDate().split("-").length - 1]);
        }

        try {
            holder.setText(R.id.txt_content, DateUtil.getDayOfWeek(DateUtil.getStringToDate(item.getSportDate(), "yyyy-MM-dd")));
        } catch (ParseException e) {
            // A sport date that does not parse as yyyy-MM-dd stops binding with an unchecked
            // exception instead of showing a fallback.
            throw new RuntimeException(e);
        }
        ItemPlanCalenderBinding binding = holder.getDataBinding();
        binding.setData(item);
        binding.executePendingBindings();
    }
}
