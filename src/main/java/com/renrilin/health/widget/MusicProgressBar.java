/*
 * Draws a thin track, a filled part up to progress/max and a round knob, and turns touches into a
 * progress value. setMax and setProgress only store the value and redraw. A drag overwrites
 * progress itself, reporting it on every non-final event and once more on release, until the
 * caller's next setProgress. Touch is refused unless canTouch, playMusicUrl and a positive max all
 * hold.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Play progress bar. Once a track plays (setPlayMusicUrl(true)) and touch is allowed, dragging
 * reports the position under the finger: onProgressChange while moving, onProgressChangeEnd on
 * release (the callers seek there).
 */
public class MusicProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long max, progress;
    private boolean canTouch = true, playMusicUrl;
    private OnProgressChangeListener changeListener;

    public MusicProgressBar(Context context) {
        this(context, null);
    }

    public MusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        trackPaint.setStrokeWidth(3 * dp);
        progressPaint.setStrokeWidth(3 * dp);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x4DFFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public void setMax(long max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** true once a track has been given to the player. */
    public void setPlayMusicUrl(boolean playMusicUrl) {
        this.playMusicUrl = playMusicUrl;
    }

    public void setChangeListener(OnProgressChangeListener listener) {
        changeListener = listener;
    }

    private float inset() {
        // Twice the stroke width, which is also the knob radius, so the knob stays inside the view
        // at both ends.
        return progressPaint.getStrokeWidth() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        if (!canTouch || !playMusicUrl || max <= 0) return false;
        float width = getWidth() - 2 * inset();
        // Example: a 300 px view with 18 px insets leaves 264 px. A touch at x=150 gives
        // (150−18)/264 = 0.5, which is 120 000 of a 240 000 max.
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (event.getX() - inset()) / width));
        progress = (long) (fraction * max);
        invalidate();
        int action = event.getActionMasked();
        if (changeListener != null) {
            // DOWN and MOVE go to onProgressChange and UP goes to onProgressChangeEnd; CANCEL
            // reports nothing.
            if (action == MotionEvent.ACTION_UP) changeListener.onProgressChangeEnd(max, progress);
            else if (action != MotionEvent.ACTION_CANCEL) changeListener.onProgressChange(max, progress);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, left = inset(), right = getWidth() - inset();
        // Progress above max or below 0 is drawn at the ends, and a max of 0 keeps the knob at the
        // left.
        float x = left + (max <= 0 ? 0 : (right - left) * Math.min(1f, Math.max(0f, progress / (float) max)));
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        canvas.drawCircle(x, y, progressPaint.getStrokeWidth() * 2, progressPaint);
    }

    public interface OnProgressChangeListener {
        void onProgressChange(long max, long current);

        void onProgressChangeEnd(long max, long current);
    }
}
