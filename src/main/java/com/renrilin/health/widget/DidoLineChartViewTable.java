/*
 * Draws only text, one label per grid value, through DidoLineChartView's dp and yOf; its own min,
 * max and ruler spacing are set separately and must match the chart's to label the right lines.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The fixed value labels beside a scrolling DidoLineChartView: one every rulerYSpace from min (top)
 * to max (bottom), at the heights of the chart's grid lines.
 */
public class DidoLineChartViewTable extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100, minValue = 0, rulerYSpace = 10;

    public DidoLineChartViewTable(Context context) {
        this(context, null);
    }

    public DidoLineChartViewTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0x66FFFFFF);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setMaxAndMin(int max, int min) {
        maxValue = max;
        minValue = min;
        invalidate();
    }

    public void setRulerYSpace(int space) {
        // Same fallback as the chart, so a non-positive spacing still yields the same labels as
        // its lines.
        rulerYSpace = space <= 0 ? 10 : space;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Labels are right-aligned at 28 dp, so longer numbers grow leftwards from there.
        float labelRight = DidoLineChartView.dp(getResources(), 28);
        for (int v = minValue; v <= maxValue; v += rulerYSpace) {
            // Uses this view's height, so it must equal the chart's height for each label to meet
            // its line.
            float y = DidoLineChartView.yOf(v, minValue, maxValue, getHeight(), getResources());
            // A third of the text size lowers the baseline to about centre the digits on the line.
            canvas.drawText(String.valueOf(v), labelRight, y + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
