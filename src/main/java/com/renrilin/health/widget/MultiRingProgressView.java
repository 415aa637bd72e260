/*
 * Draws up to three concentric rings, each a faint full circle with an opaque arc on top for its
 * progress value, clamped to 0–1. The arc runs clockwise from the top. setProgress stores the
 * values in draw order, outside in. ringWidth and ringGap are read at draw time, so a subclass can
 * change them in its constructor.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Three concentric rings, outside in: calories, distance, steps, each showing today's fraction of
 * its target (1 = full ring; more than 1 stays full).
 */
public class MultiRingProgressView extends View {
    private static final int[] COLORS = {0xFFFF6B4A, 0xFF37D3A1, 0xFF3CA7FF};
    private final float[] progress = new float[3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    protected float ringWidth, ringGap;

    public MultiRingProgressView(Context context) {
        this(context, null);
    }

    public MultiRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = dp(12);
        ringGap = dp(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float calorie, float distance, float step) {
        progress[0] = calorie;
        progress[1] = distance;
        progress[2] = step;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStrokeWidth(ringWidth);
        for (int i = 0; i < 3; i++) {
            // The stroke is centred on r, so half a stroke width is kept inside the edge. At 3×
            // density (width 36 px, gap 12 px) in a 300 px square, the radii are 132, 84 and 36.
            // In a smaller view, drawing stops at the first ring whose radius reaches 0.
            float r = Math.min(cx, cy) - ringWidth / 2 - i * (ringWidth + ringGap);
            if (r <= 0) break;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(COLORS[i]);
            // setColor resets the alpha, so the alpha has to be set after it each time.
            paint.setAlpha(40);
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setAlpha(255);
            canvas.drawArc(oval, -90, Math.max(0, Math.min(1, progress[i])) * 360, false, paint);
        }
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
