/*
 * Keeps one state, minutes, which both drawing and touch use. Touch events convert the finger's
 * angle around the centre to minutes with minutesAt, store it, redraw and notify the listener only
 * when it changed. onDraw turns the same number into an hour hand angle and a minute hand angle,
 * drawn from the centre by hand.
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
 * Clock hands over a 12-hour dial (the dial image is the background): touching or dragging around
 * the centre sets the time under the finger, reported in minutes 0 to 719 (top = 0, 3 o'clock = 180).
 */
public class ClockView extends View {
    private final Paint hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 until the first touch; only touch sets it.
     */
    private int minutes;
    private OnSelectTimeListener onSelectTimeListener;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        hourPaint.setStrokeWidth(4 * dp);
        minutePaint.setStrokeWidth(2 * dp);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint.setColor(0xFF333333);
        minutePaint.setColor(0xFFFF931F);
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        onSelectTimeListener = listener;
    }

    /** Minutes on the 12-hour dial for a point, by its angle clockwise from 12 o'clock. */
    int minutesAt(float x, float y) {
        // atan2 of the x offset and the upward y offset measures the angle clockwise from straight
        // up, because screen y grows downward: a point right of centre gives 90 degrees, one below
        // 180, one to the left -90.
        double angle = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        // Negative angles from the left half are shifted into 0..360, so -90 becomes 270.
        if (angle < 0) angle += 360;
        // Two minutes per degree, rounded to the nearest minute; the modulo folds 359.8 degrees,
        // which rounds to 720, back to 0.
        return (int) Math.round(angle * 2) % 720;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up is handled too, so a tap without movement still picks its time; cancel and other
        // actions are ignored.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // On the first touch the parent is asked not to intercept, so a scrolling container
            // does not take over a circular drag.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            int m = minutesAt(event.getX(), event.getY());
            // Same minute as before means no redraw and no callback, so moving within one minute
            // reports nothing.
            if (m != minutes) {
                minutes = m;
                invalidate();
                if (onSelectTimeListener != null) onSelectTimeListener.onSelectTime(m);
            }
        }
        // Always true so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        // 720 minutes make a full turn, so the hour hand moves half a degree per minute: 180 gives
        // 90 degrees, 3 o'clock.
        hand(canvas, minutes / 2f, r * 0.5f, hourPaint);
        // The minute hand uses the minutes within the hour at 6 degrees each: 195 gives 15 past,
        // 90 degrees.
        hand(canvas, minutes % 60 * 6f, r * 0.75f, minutePaint);
        // A centre dot with radius equal to the hour hand's stroke width covers where the hands
        // meet.
        canvas.drawCircle(cx, cy, hourPaint.getStrokeWidth(), hourPaint);
    }

    private void hand(Canvas canvas, float degrees, float length, Paint paint) {
        double a = Math.toRadians(degrees);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // sin for x and minus cos for y make 0 degrees point up and angles grow clockwise,
        // matching minutesAt.
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(a) * length), cy - (float) (Math.cos(a) * length), paint);
    }

    public interface OnSelectTimeListener {
        void onSelectTime(int value);
    }
}
