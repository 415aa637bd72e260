/*
 * Draws a bar chart of sport minutes with a draggable vertical indicator and reports the record
 * under it. Grid lines come from dataY, spaced evenly from the baseline up to the top. Bars come
 * from sportList, one per equal slot across the plot. X labels come from data in their own equal
 * slots, with dataHead and dataEnd printed beneath the first and last. The indicator position is
 * shared by touch, layout and new data: select clamps it into the plot, maps it to a slot with
 * indexAt, and calls the listener only when the slot changes.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.network.result.GetSportDataListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of sport minutes, one bar per record over the x labels, scaled to the y labels (first =
 * bottom, last = top). A vertical indicator (centre at first) is dragged sideways; the record whose
 * bar lies under it is reported to OnValueSelectListener when it changes.
 */
public class SportsInfoView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private List<String> dataY = new ArrayList<>();
    private String dataHead, dataEnd;
    private List<GetSportDataListResult.DataDTO.SportDataListDTO> sportList = new ArrayList<>();
    /**
     * Stays -1 until the first layout, when onSizeChanged puts the indicator at the centre.
     */
    private float indicatorX = -1;
    /**
     * Slot last reported; -1 makes the next select report again.
     */
    private int selected = -1;
    private OnValueSelectListener onValueSelectListener;

    public SportsInfoView(Context context) {
        this(context, null);
    }

    public SportsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStrokeWidth(dp(8));
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF888888);
        linePaint.setStrokeWidth(dp(1));
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        invalidate();
    }

    public void setDataY(List<String> dataY) {
        this.dataY = dataY == null ? new ArrayList<>() : dataY;
        invalidate();
    }

    public void setDataHead(String dataHead) {
        this.dataHead = dataHead;
        invalidate();
    }

    public void setDataEnd(String dataEnd) {
        this.dataEnd = dataEnd;
        invalidate();
    }

    public void setSportDataListDTOList(List<GetSportDataListResult.DataDTO.SportDataListDTO> list) {
        sportList = list == null ? new ArrayList<>() : list;
        // Clearing the selection makes the indicator's slot report again for the new records.
        // Before layout, onSizeChanged makes that report instead.
        selected = -1;
        if (getWidth() > 0) select(indicatorX);
        invalidate();
    }

    public void setOnValueSelectListener(OnValueSelectListener listener) {
        onValueSelectListener = listener;
    }

    /**
     * The plot spans the width less 30 dp on each side, and the baseline sits 40 dp above the
     * bottom, leaving room for two rows of labels.
     */
    private float left() {
        return dp(30);
    }

    private float right() {
        return getWidth() - dp(30);
    }

    private float baseline() {
        return getHeight() - dp(40);
    }

    /** The record whose slot holds x, or -1 with no records. */
    int indexAt(float x) {
        int n = sportList.size();
        if (n == 0 || right() <= left()) return -1;
        // Slots are equal. With a 300 px plot and 7 records each slot is about 42.9 px, so x =
        // left + 100 falls in slot 2. The clamp maps the right edge, which would compute slot 7,
        // onto the last record.
        int i = (int) ((x - left()) / ((right() - left()) / n));
        return Math.max(0, Math.min(n - 1, i));
    }

    private void select(float x) {
        // Dragging past either end keeps the indicator at the edge of the plot.
        indicatorX = Math.max(left(), Math.min(right(), x));
        int i = indexAt(indicatorX);
        // i is -1 when there are no records or the plot has no width, so nothing is reported in
        // those cases.
        if (i >= 0 && i != selected) {
            selected = i;
            if (onValueSelectListener != null) onValueSelectListener.onValueSelect(sportList.get(i));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The first layout centres the indicator. Later size changes keep the old x, clamped into
        // the new plot.
        select(indicatorX < 0 ? w / 2f : indicatorX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the gesture at its start, so a scrolling parent does not take the sideways drag.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        select(event.getX());
        return true;
    }

    /**
     * A label that does not parse counts as 0. A null label counts as 0 too, because its
     * NullPointerException is also caught.
     */
    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = left(), right = right(), base = baseline(), top = dp(16);
        int rows = dataY.size();
        linePaint.setColor(0xFFE5E5E5);
        for (int i = 0; i < rows; i++) {
            // Row 0 sits at the baseline and the last row at the top. With 5 rows each step is a
            // quarter of the height. A single row stays on the baseline, which avoids dividing by
            // rows - 1 = 0.
            float y = rows == 1 ? base : base - (base - top) * i / (rows - 1);
            canvas.drawLine(left, y, right, y, linePaint);
            // Y labels sit 15 dp to the right of the plot and 4 dp below their line.
            canvas.drawText(dataY.get(i), right + dp(15), y + dp(4), textPaint);
        }
        int n = sportList.size();
        if (n > 0 && rows > 0) {
            // The bar scale comes from the first and last y labels read as numbers.
            int low = number(dataY.get(0)), high = number(dataY.get(rows - 1));
            float slot = (right - left) / n;
            for (int i = 0; i < n; i++) {
                Integer minute = sportList.get(i).getSportMinute();
                // Gives the share of the full height. For example, 45 minutes with labels 0 and
                // 120 gives 0.375. Missing minutes, or a flat or reversed scale, give 0, and
                // values outside the labels are clamped to 0..1.
                float f = high <= low || minute == null ? 0 : Math.max(0, Math.min(1, (minute - low) / (float) (high - low)));
                // Records with no height draw nothing.
                if (f <= 0) continue;
                // Each bar is centred in the same slot that indexAt maps touches to, so the
                // highlighted bar is the one under the indicator.
                float x = left + slot * (i + 0.5f);
                barPaint.setColor(i == selected ? 0xFF00E09C : 0x8000E09C);
                canvas.drawLine(x, base, x, base - (base - top) * f, barPaint);
            }
        }
        int labels = data.size();
        for (int i = 0; i < labels; i++) {
            // Labels use their own slots, so they line up with the bars only when data and
            // sportList have the same length.
            float x = left + (right - left) / labels * (i + 0.5f);
            canvas.drawText(data.get(i), x, base + dp(16), textPaint);
            // dataHead goes under the first label and dataEnd under the last; with a single label
            // only dataHead shows.
            String over = i == 0 ? dataHead : i == labels - 1 ? dataEnd : null;
            if (over != null) canvas.drawText(over, x, base + dp(30), textPaint);
        }
        linePaint.setColor(0xFF00E09C);
        canvas.drawLine(indicatorX, top, indicatorX, base, linePaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
