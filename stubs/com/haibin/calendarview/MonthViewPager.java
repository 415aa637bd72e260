// Stand-in for CalendarView (com.haibin.calendarview), not served: draws the shown month as a grid of days and picks the tapped one.
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

@SuppressLint("ViewConstructor")
public class MonthViewPager extends View {

    private final CalendarView calendarView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        return new GregorianCalendar(calendarView.shownYear, calendarView.shownMonth - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(calendarView.shownYear, calendarView.shownMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (6 * 46 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / 6f;
        float r = Math.min(cellW, cellH) / 2 - 2 * density;
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float cx = (cell % 7 + 0.5f) * cellW, cy = (cell / 7 + 0.5f) * cellH;
            Calendar marked = calendarView.schemeOf(calendarView.shownYear, calendarView.shownMonth, day);
            if (marked != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(marked.getSchemeColor());
                canvas.drawCircle(cx, cy, r, paint);
            }
            boolean selected = calendarView.isSelected(calendarView.shownYear, calendarView.shownMonth, day);
            if (selected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(0xFF1FA2FF);
                canvas.drawCircle(cx, cy, r, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(calendarView.inRange(calendarView.shownYear, calendarView.shownMonth, day) ? 0xFF333333 : 0xFFCCCCCC);
            paint.setFakeBoldText(calendarView.isToday(calendarView.shownYear, calendarView.shownMonth, day));
            canvas.drawText(String.valueOf(day), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /**
     * Only taps are handled, so a swipe does not page to another month here, unlike the library's
     * MonthViewPager, a ViewPager that pages on swipe.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int day = row * 7 + column - firstColumn() + 1;
            if (column >= 0 && column < 7 && day >= 1 && day <= daysInMonth()) calendarView.onDayTapped(day);
        }
        return true;
    }
}
