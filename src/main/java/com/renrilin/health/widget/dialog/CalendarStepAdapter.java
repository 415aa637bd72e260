/*
 * Binds one day of the step month data to a calendar cell: the day number, three progress rings,
 * and a highlight for the selected date. A cell whose date is missing or shorter than ten
 * characters is blanked, and its rings are hidden with INVISIBLE, so the cell keeps its size.
 * setSelectDays refreshes every cell because the highlight depends on state shared by the whole
 * adapter.
 */
package com.renrilin.health.widget.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetStepMonthDataResult;
import com.renrilin.health.widget.MultiRingProgressViewLittle;

/**
 * Day cells of the step calendar: the day of the month over the day's three step rings (calories,
 * distance, steps against their targets). Padding cells without a date stay blank; the selected
 * day ("yyyy-MM-dd") is highlighted.
 */
public class CalendarStepAdapter extends BaseQuickAdapter<GetStepMonthDataResult.DataDao, BaseViewHolder> {
    private String selectDays;

    public CalendarStepAdapter() {
        super(R.layout.item_step_calendar);
    }

    public void setSelectDays(String selectDays) {
        this.selectDays = selectDays;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GetStepMonthDataResult.DataDao item) {
        TextView days = holder.getView(R.id.tv_days);
        MultiRingProgressViewLittle rings = holder.getView(R.id.rings_view);
        String date = item.getDate();
        if (date == null || date.length() < 10) {
            days.setText("");
            rings.setVisibility(View.INVISIBLE);
            return;
        }
        rings.setVisibility(View.VISIBLE);
        // Each ring gets value over target as a float; for example, 6000 of 8000 steps gives 0.75.
        rings.setProgress(item.getCalorie() / (float) item.getTargetCalorie(), item.getDistance() / (float) item.getTargetDistance(),
                item.getStepCount() / (float) item.getTargetStep());
        // Characters 8 and 9 of "yyyy-MM-dd" hold the day of the month, and parsing drops a
        // leading zero, so "07" shows as 7.
        days.setText(String.valueOf(Integer.parseInt(date.substring(8, 10))));
        // startsWith also matches a longer date string that begins with the selected day.
        boolean selected = selectDays != null && date.startsWith(selectDays);
        // Both state and colour are set in either case, because a recycled cell still carries the
        // previous day's values.
        days.setSelected(selected);
        days.setTextColor(selected ? 0xFF2EB8AF : Color.parseColor("#333333"));
    }
}
