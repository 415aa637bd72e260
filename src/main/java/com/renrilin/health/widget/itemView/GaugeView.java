/*
 * Draws a half-circle track and a coloured arc over it, starting at the left end. The radius is
 * the smaller of half the width and the full height, less half the stroke, so the round-capped
 * stroke stays inside the view. sweep turns the clamped progress into degrees.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Half-circle gauge of the weight-loss plan: the arc fills from left to right with the share of
 * the planned loss reached (0 to 1).
 */
public class GaugeView extends BaseItemView {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public GaugeView(Context context) {
        this(context, null);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{trackPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(dp(10));
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setColor(0xFF2EB8AF);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    /** Degrees of the filled arc: 180 when full. */
    float sweep() {
        // For example, progress 0.25 gives 45 degrees.
        return progress * 180;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // For example, width 200, height 80 and stroke 10 give r = min(100, 80) - 5 = 75.
        float r = Math.min(viewWidth / 2f, viewHeight) - half;
        // The centre sits r + half below the top, so the outer edge of the arc touches the top of
        // the view.
        float cx = viewWidth / 2f, cy = half + r;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // In Android's clockwise angles, 180 is the left side, so a 180-degree sweep passes over
        // the top to the right side.
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        // Nothing is drawn over the track when progress is 0.
        if (progress > 0) canvas.drawArc(oval, 180, sweep(), false, progressPaint);
    }
}
