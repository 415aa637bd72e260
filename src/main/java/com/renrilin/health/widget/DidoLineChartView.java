/*
 * Holds a growing list of integer points and draws them as one path, each point stepSpace px right
 * of the previous one. addData, resetData, setStepSpace and re-enabling setAddDataInvalidate
 * request a new layout because onMeasure sizes the width from the point count. Vertical placement
 * comes from the static yOf, which DidoLineChartViewTable calls with its own height, so both views
 * need the same min, max, ruler spacing and height for labels and grid lines to line up. The time
 * labels spread totalTime over one screen width, independent of the points.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live relaxation curve of the sleep-aid session: each added value is a point stepSpace px right of
 * the last, and the view widens with the points so its HorizontalScrollView can follow them. The
 * value axis runs from min at the top to max at the bottom (deeper relaxation lower), matching the
 * DidoLineChartViewTable that labels its grid lines; the time axis spans totalTime over one screen width.
 */
public class DidoLineChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Path path = new Path();
    private final List<Data> dataList = new ArrayList<>();
    /**
     * Defaults shared with the table view: 0 to 100 in steps of 10, and a totalTime of 60.
     */
    private int maxValue = 100, minValue = 0, rulerYSpace = 10, totalTime = 60;
    /**
     * px between neighbouring points; 4 dp unless setStepSpace is called.
     */
    private int stepSpace;
    /**
     * When false, addData still stores points but neither re-measures nor redraws.
     */
    private boolean addDataInvalidate = true;

    public DidoLineChartView(Context context) {
        this(context, null);
    }

    public DidoLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stepSpace = (int) dp(getResources(), 4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(getResources(), 1.5f));
        linePaint.setColor(0xFFFFFFFF);
        gridPaint.setColor(0x33FFFFFF);
        textPaint.setColor(0x66FFFFFF);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static class Data {
        final int value;

        public Data(int value) {
            this.value = value;
        }
    }

    static float dp(android.content.res.Resources res, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
    }

    /** The y of value in a chart of the given height; shared with DidoLineChartViewTable so the lines meet. */
    static float yOf(float value, int min, int max, int height, android.content.res.Resources res) {
        // 10 dp is kept free at the top and 24 dp at the bottom for the time labels. With a height
        // of 234 px at density 1, top is 10 and bottom 210, so value 50 of 0..100 sits at 110 and
        // value 100 at 210. Equal max and min put everything on the bottom line instead of
        // dividing by zero.
        float top = dp(res, 10), bottom = height - dp(res, 24);
        return max == min ? bottom : top + (bottom - top) * (value - min) / (max - min);
    }

    public void setMaxAndMin(int max, int min) {
        maxValue = max;
        minValue = min;
        invalidate();
    }

    public void setRulerYSpace(int space) {
        // A spacing of 0 or less would keep the grid loop from advancing, so it falls back to 10.
        rulerYSpace = space <= 0 ? 10 : space;
        invalidate();
    }

    public void setStepSpace(int stepSpace) {
        // At least 1 px so points never stack; the width depends on it, hence the new layout.
        this.stepSpace = Math.max(1, stepSpace);
        requestLayout();
        invalidate();
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        invalidate();
    }

    public int getTableWidth() {
        // The width inside the padding, which grows with the points once they pass one screen.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public void addData(Data data) {
        dataList.add(data);
        if (addDataInvalidate) {
            // A new point can widen the view, so a layout pass is needed as well as a redraw.
            requestLayout();
            invalidate();
        }
    }

    public void resetData() {
        dataList.clear();
        requestLayout();
        invalidate();
    }

    /** While false (screen paused) added points are kept but not drawn until it is set true again. */
    public void setAddDataInvalidate(boolean addDataInvalidate) {
        // Turning it back on re-measures and redraws once, catching up on every point stored
        // meanwhile.
        this.addDataInvalidate = addDataInvalidate;
        if (addDataInvalidate) {
            requestLayout();
            invalidate();
        }
    }

    PointF pointOf(int i) {
        // x starts at the left padding with point 0 on it; y comes from yOf so it matches the
        // table's labels.
        return new PointF(getPaddingLeft() + i * stepSpace, yOf(dataList.get(i).value, minValue, maxValue, getHeight(), getResources()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width the points need: 101 points 4 px apart need 400 px plus padding.
        int content = getPaddingLeft() + getPaddingRight() + Math.max(0, dataList.size() - 1) * stepSpace;
        // At least one screen wide, so the time axis, which spans one screen, always fits.
        int width = resolveSize(Math.max(content, getResources().getDisplayMetrics().widthPixels), widthMeasureSpec);
        // Taking the max again keeps every point inside even when the parent imposes a smaller
        // exact width; the height is left to the parent.
        setMeasuredDimension(Math.max(width, content), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One grid line every rulerYSpace from min down to max; with max below min none is drawn.
        for (int v = minValue; v <= maxValue; v += rulerYSpace) {
            float y = yOf(v, minValue, maxValue, getHeight(), getResources());
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        path.reset();
        for (int i = 0; i < dataList.size(); i++) {
            PointF p = pointOf(i);
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, linePaint);
        // Time labels cover one screen width from the left padding, not the chart's full width.
        int screen = getResources().getDisplayMetrics().widthPixels;
        for (int k = 0; k <= 4; k++) {
            // Integer quarters of totalTime: 60 gives 0, 15, 30, 45 and 60, shown as 00:00 up to
            // 01:00.
            int t = totalTime * k / 4;
            // Each label is kept 1.5 text sizes from the screen edges so the centred text is not
            // cut: on a 1080 px screen with 30 px text the first sits at 45 and the last at 1035
            // instead of 0 and 1080.
            float x = Math.max(textPaint.getTextSize() * 1.5f, Math.min(screen - textPaint.getTextSize() * 1.5f, screen * k / 4f));
            canvas.drawText(String.format(Locale.US, "%02d:%02d", t / 60, t % 60), getPaddingLeft() + x, getHeight() - dp(getResources(), 8), textPaint);
        }
    }
}
