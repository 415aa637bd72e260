// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: year..second wheels kept within the range; returnData reports the picked Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private final WheelView year, month, day, hour, minute, second;
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        year = wheel(R.id.year);
        month = wheel(R.id.month);
        day = wheel(R.id.day);
        hour = wheel(R.id.hour);
        minute = wheel(R.id.min);
        second = wheel(R.id.second);
        WheelView[] all = {year, month, day, hour, minute, second};
        for (int i = 0; i < all.length; i++) all[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        year.setAdapter(new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        hour.setAdapter(new NumericWheelAdapter(0, 23));
        minute.setAdapter(new NumericWheelAdapter(0, 59));
        second.setAdapter(new NumericWheelAdapter(0, 59));
        year.setOnItemSelectedListener(i -> refreshMonthAndDay(value(month), value(day)));
        month.setOnItemSelectedListener(i -> refreshMonthAndDay(value(month), value(day)));
        applyBackground(R.id.timepicker);
        setDate(options.date != null ? options.date : Calendar.getInstance());
        onCustomLayoutReady();
    }

    private static int value(WheelView wheel) {
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private static void select(WheelView wheel, int value) {
        wheel.setCurrentItem(value - (Integer) wheel.getAdapter().getItem(0));
    }

    /** Month and day wheels offer only what lies within the range in the selected year/month; the given values are kept when they fit. */
    private void refreshMonthAndDay(int wantedMonth, int wantedDay) {
        int y = value(year);
        boolean firstYear = y == start.get(Calendar.YEAR), lastYear = y == end.get(Calendar.YEAR);
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        month.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
        select(month, Math.max(minMonth, Math.min(maxMonth, wantedMonth)));
        int m = value(month);
        int minDay = firstYear && m == minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastYear && m == maxMonth) maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        day.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        select(day, Math.max(minDay, Math.min(maxDay, wantedDay)));
    }

    /** Selects the given date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        select(year, c.get(Calendar.YEAR));
        refreshMonthAndDay(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        select(hour, c.get(Calendar.HOUR_OF_DAY));
        select(minute, c.get(Calendar.MINUTE));
        select(second, c.get(Calendar.SECOND));
    }

    /** Hands the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = new GregorianCalendar(value(year), value(month) - 1, value(day), value(hour), value(minute), value(second));
        // Passes null as the view, where the real picker passes the view that was clicked.
        options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
