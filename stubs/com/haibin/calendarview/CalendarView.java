// Stand-in for CalendarView (com.haibin.calendarview), not served: a month calendar (Sunday first) with marked days, a selectable range and month paging.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final LinearLayout weekBar;
    private final MonthViewPager monthViewPager;
    private final int curYear, curMonth, curDay;
    int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    /** yyyyMMdd numbers. */
    private int minDate = 19710101, maxDate = 20551231;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        int barHeight = (int) (40 * getResources().getDisplayMetrics().density);
        weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        monthViewPager = new MonthViewPager(context, this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = barHeight;
        addView(monthViewPager, lp);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** Week bar background and text colours. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
    }

    /** Marks, keyed by Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        monthViewPager.invalidate();
    }

    /** Only days from min to max can be selected or shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = key(minYear, minYearMonth, minYearDay);
        maxDate = key(maxYear, maxYearMonth, maxYearDay);
        int shown = key(shownYear, shownMonth, 1);
        if (shown < minDate / 100 * 100 + 1) showMonth(minYear, minYearMonth);
        else if (shown > maxDate / 100 * 100 + 1) showMonth(maxYear, maxYearMonth);
    }

    /** Shows that day's month and selects the day (onCalendarSelect with isClick false); a day out of range is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!inRange(year, month, day)) return;
        showMonth(year, month);
        select(year, month, day, false);
    }

    /**
     * smoothScroll is ignored here and the month changes at once, whereas the library pages its
     * ViewPager with an animation when the flag is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear, month = shownMonth % 12 + 1;
        if (key(year, month, 1) <= maxDate) showMonth(year, month);
    }

    /**
     * As in scrollToNext, smoothScroll is ignored and the month changes without animation.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear, month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (key(year, month, 31) >= minDate) showMonth(year, month);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) return;
        shownYear = year;
        shownMonth = month;
        monthViewPager.invalidate();
        if (onMonthChangeListener != null) onMonthChangeListener.onMonthChange(year, month);
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar picked = calendar(year, month, day);
        selected = picked;
        monthViewPager.invalidate();
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(picked, isClick);
    }

    /** The marked Calendar for the day, or a plain one. */
    private Calendar calendar(int year, int month, int day) {
        Calendar marked = schemeOf(year, month, day);
        if (marked != null) return marked;
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    void onDayTapped(int day) {
        if (inRange(shownYear, shownMonth, day)) {
            select(shownYear, shownMonth, day, true);
        } else if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarOutOfRange(calendar(shownYear, shownMonth, day));
        }
    }

    Calendar schemeOf(int year, int month, int day) {
        Calendar c = schemes.get(String.format(java.util.Locale.ROOT, "%d%02d%02d", year, month, day));
        return c != null && c.hasScheme() ? c : null;
    }

    boolean isSelected(int year, int month, int day) {
        return selected != null && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == day;
    }

    boolean isToday(int year, int month, int day) {
        return year == curYear && month == curMonth && day == curDay;
    }

    boolean inRange(int year, int month, int day) {
        int k = key(year, month, day);
        return k >= minDate && k <= maxDate;
    }
}
