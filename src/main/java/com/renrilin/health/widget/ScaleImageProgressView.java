/*
 * Runs a 1.5 s linear animator from 0 to 1 off the press: ACTION_DOWN starts it, and ACTION_UP or
 * ACTION_CANCEL cancels it and resets the scale and ring. Each frame stores the fraction, grows
 * the view up to 1.2×, and draws the ring as fraction × 360°. addListener attaches to the animator
 * itself, so a cancel delivers onAnimationCancel followed by onAnimationEnd. Listeners need the
 * cancel callback to tell a released press from a completed hold.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The stop button of a running exercise: holding it grows the button and fills a ring around it;
 * the ring filling up ends the animation (the exercise stops), letting go earlier cancels it.
 * Presses are ignored while the data panel is being dragged and once the exercise is exiting.
 */
public class ScaleImageProgressView extends View {
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private DragExerciseDataView dragView;
    private boolean exit;
    private float fraction;

    public ScaleImageProgressView(Context context) {
        this(context, null);
    }

    public ScaleImageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonPaint.setColor(0xFFFF4D4F);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        ringPaint.setColor(0xFFFF4D4F);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            // Example: at fraction 0.125 (about 190 ms) the scale is 1.1; from 0.25 on it stays at
            // 1.2.
            float scale = 1 + 0.2f * Math.min(1, fraction * 4);
            setScaleX(scale);
            setScaleY(scale);
            invalidate();
        });
    }

    public void setDragView(DragExerciseDataView dragView) {
        this.dragView = dragView;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void addListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While exit is set or dragView reports isMove, returning true still consumes the touch,
        // so it does not reach the views behind.
        if (exit || (dragView != null && dragView.isMove())) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animator.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a running animator is cancelled, so releasing after the ring has filled
                // does not fire cancel and end a second time.
                if (animator.isRunning()) animator.cancel();
                fraction = 0;
                setScaleX(1);
                setScaleY(1);
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Leaves one stroke width of margin so the ring arc fits inside the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r * 0.8f, buttonPaint);
        // The paint is shared: it switches to white for the square, then back to red so the next
        // frame's circle is red again.
        buttonPaint.setColor(0xFFFFFFFF);
        float s = r * 0.25f;
        canvas.drawRect(cx - s, cy - s, cx + s, cy + s, buttonPaint);
        buttonPaint.setColor(0xFFFF4D4F);
        rect.set(cx - r, cy - r, cx + r, cy + r);
        if (fraction > 0) canvas.drawArc(rect, -90, fraction * 360, false, ringPaint);
    }
}
