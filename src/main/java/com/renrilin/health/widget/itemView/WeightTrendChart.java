/*
 * Plots a copy of the values from setDataPoints as a smooth curve, so later changes to the
 * caller's array do not show. pointOf places index i at evenly spaced x between 4 dp pads and
 * scales its value between the array's min and max. onDraw joins neighbouring points with cubic
 * curves whose two control points share the midpoint x.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

/**
 * The small weight trend curve of the weight home card: the given points evenly across the width,
 * the lowest at the bottom and the highest at the top, joined by a smooth curve.
 */
public class WeightTrendChart extends BaseItemView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float[] dataPoints = new float[0];

    public WeightTrendChart(Context context) {
        this(context, null);
    }

    public WeightTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF2EB8AF);
    }

    public void setDataPoints(float[] data) {
        dataPoints = data == null ? new float[0] : data.clone();
        invalidate();
    }

    PointF pointOf(int i) {
        // min and max are recomputed on every call, so drawing n points scans the array n times.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float v : dataPoints) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float pad = dp(4), n = dataPoints.length;
        // A single point is centred. Otherwise, for example, 5 points on 200 px with an 8 px pad
        // land at x = 8, 54, 100, 146 and 192.
        float x = n < 2 ? viewWidth / 2f : pad + (viewWidth - 2 * pad) * i / (n - 1);
        // When all values are equal the curve runs along the middle; otherwise the lowest value
        // sits pad above the bottom and the highest pad below the top.
        float y = max == min ? viewHeight / 2f : viewHeight - pad - (viewHeight - 2 * pad) * (dataPoints[i] - min) / (max - min);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, and a single point only sets the path's start.
        if (dataPoints.length == 0) return;
        path.reset();
        PointF prev = pointOf(0);
        path.moveTo(prev.x, prev.y);
        for (int i = 1; i < dataPoints.length; i++) {
            PointF p = pointOf(i);
            // Both control points sit at the midpoint x, one at each end's height, so the curve
            // leaves and enters each point level. Its y stays between the two points' heights, so
            // it never overshoots them.
            float mx = (prev.x + p.x) / 2;
            path.cubicTo(mx, prev.y, mx, p.y, p.x, p.y);
            prev = p;
        }
        canvas.drawPath(path, paint);
    }
}
