/*
 * Draws one straight 1.5 dp white line across the full width, from the start value's height at the
 * left to the end value's height at the right. drawLineChart stores the two values and redraws.
 * onDraw maps both through DidoLineChartView.yOf with the fixed range 0 to 100 and the view's
 * height, so segments of equal height that share an end value meet at the same y.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One segment of a relaxation curve drawn row by row: from the start value at the left edge to the
 * end value at the right edge, on the 0 (top) to 100 (bottom) axis of DidoLineChartView.
 */
public class ItemLineChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float start, end;

    public ItemLineChartView(Context context) {
        this(context, null);
    }

    public ItemLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
    }

    public void drawLineChart(Number startPoint, Number endPoint) {
        // A null value counts as 0.
        start = startPoint == null ? 0 : startPoint.floatValue();
        end = endPoint == null ? 0 : endPoint.floatValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(0, DidoLineChartView.yOf(start, 0, 100, getHeight(), getResources()),
                getWidth(), DidoLineChartView.yOf(end, 0, 100, getHeight(), getResources()), paint);
    }
}
