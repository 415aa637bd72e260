/*
 * Draws a background ring with a coloured arc over it whose sweep is the progress. All changes go
 * through setProgress, both direct calls and every frame of the one ValueAnimator, so the listener
 * sees animated and manual values alike. The animator is created once and reused: start restarts
 * it, cancel stops it where it is, and setDuration, the interpolator choice and added Animator
 * listeners carry over to later runs.
 */
package com.renrilin.health.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Progress ring, 0 to 100, drawn clockwise from the top. setProgress shows a value at once; start
 * runs the ring from 0 to a target over setDuration, reporting each step to OnProgressListener.
 */
public class CircleProgress extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Defaults to 1000 ms at even speed, set in the constructor.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
    private float progress;
    private OnProgressListener onProgressListener;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings share an 8 dp round-capped stroke, so the arc ends are rounded and onDraw's
        // inset, taken from bgPaint, fits both.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{bgPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        bgPaint.setColor(0xFFEEEEEE);
        progressPaint.setColor(0xFF2EB8AF);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        // Every frame's value goes through setProgress, which redraws and notifies the listener.
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
        // The listener gets the value truncated to int and is called on every set, even for an
        // unchanged value; 99.9 reports 99.
        if (onProgressListener != null) onProgressListener.onProgress((int) progress);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    /** true: slow start and end, fast middle; false: even speed. */
    public void setUserAccelerateDecelerate(boolean accelerateDecelerate) {
        animator.setInterpolator(accelerateDecelerate ? new AccelerateDecelerateInterpolator() : new LinearInterpolator());
    }

    public void start() {
        start(100f);
    }

    public void start(float target) {
        // Cancelling first stops any run in progress, which reports cancel and end to added
        // listeners, before the new range is set.
        animator.cancel();
        // The run always begins at 0, whatever the current progress.
        animator.setFloatValues(0, target);
        animator.start();
    }

    public void cancel() {
        // Stops the run and leaves the ring at its last value.
        animator.cancel();
    }

    public void addListener(Animator.AnimatorListener listener) {
        // Listeners stay on the shared animator and hear every later run.
        animator.addListener(listener);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view; the ring fills a centred
        // square of the shorter side, so a 200 by 100 view gets a ring 100 wide in its middle.
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half, (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // Angles start at -90, the top, and run clockwise; progress is clamped to 0..100 and times
        // 3.6 gives degrees, so 25 sweeps 90 degrees and 150 draws a full circle.
        canvas.drawArc(oval, -90, Math.max(0, Math.min(100, progress)) * 3.6f, false, progressPaint);
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }
}
