/*
 * Turns drags and flings along one axis into a pixel offset over count items placed step px apart,
 * and always ends movement by snapping to the nearest item. A drag moves the offset through
 * setOffset, which clamps it and reports index changes. Lifting the finger starts an optional
 * Scroller fling and the tick loop. tick follows the Scroller each frame. When the Scroller stops,
 * tick starts a short scroll to the nearest item, and it calls onSettled only once the offset
 * lands exactly on that item. Subclasses set step and count, draw from offset, and move the view
 * with jumpTo or scrollToIndex.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Base of the scale views (EasyPickerView, RulerView): items sit step px apart along one axis, a drag
 * or fling moves them, and the view always comes to rest with one item on the centre line.
 */
abstract class SnapScrollView extends View {
    /**
     * Chooses whether the touch's Y or X coordinate drives the offset.
     */
    private final boolean vertical;
    private final Scroller scroller;
    private final int minFling, maxFling;
    /**
     * One Runnable instance is kept so that removeCallbacks cancels the exact frame callback
     * posted by postOnAnimation; a new method reference each time would not match it.
     */
    private final Runnable tick = this::tick;
    private VelocityTracker tracker;
    /**
     * Touch coordinate of the previous event; each MOVE scrolls by the change since then.
     */
    private float last;
    /**
     * Index last reported through onIndexChanged, so that setOffset reports only real changes.
     */
    private int lastIndex;
    /** Distance scrolled from item 0, in px; item i is centred at offset i * step. */
    protected float offset;
    /**
     * Starts at 1 so that offset / step never divides by zero before a subclass sets the spacing.
     */
    protected int step = 1;
    protected int count;

    SnapScrollView(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        this.vertical = vertical;
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    /** The centred item changed while moving. */
    protected abstract void onIndexChanged(int index);

    /** The view came to rest on index. */
    protected abstract void onSettled(int index);

    protected int index() {
        // Rounds to the nearest item, then clamps to the last one. With step 40, offset 59 gives
        // 1.475, which rounds to 1, and offset 61 gives 1.525, which rounds to 2.
        return count == 0 ? 0 : clamp(Math.round(offset / step));
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(count - 1, index));
    }

    private void setOffset(float value) {
        // The upper bound is (count - 1) * step, so 5 items 40 px apart allow 0 to 160. The inner
        // Math.max keeps the bound at 0 when count is 0.
        offset = Math.max(0, Math.min(value, Math.max(0, count - 1) * (float) step));
        int i = index();
        if (i != lastIndex) {
            lastIndex = i;
            onIndexChanged(i);
        }
        invalidate();
    }

    /** Centres index at once, without reporting. */
    protected void jumpTo(int index) {
        // Stops any fling or snap in flight, so a pending tick cannot pull the offset away again.
        scroller.forceFinished(true);
        removeCallbacks(tick);
        offset = count == 0 ? 0 : clamp(index) * step;
        // Syncs lastIndex without calling onIndexChanged, so the next drag reports only when it
        // leaves this item.
        lastIndex = index();
        invalidate();
    }

    /** Scrolls to index in duration ms, then reports it as settled. */
    protected void scrollToIndex(int index, int duration) {
        if (count == 0) return;
        scroller.forceFinished(true);
        // The Scroller works in ints, so the animation starts from the rounded offset; the
        // fraction dropped is at most half a pixel.
        int from = Math.round(offset);
        scroller.startScroll(0, from, 0, clamp(index) * step - from, Math.max(0, duration));
        removeCallbacks(tick);
        postOnAnimation(tick);
    }

    private void tick() {
        // computeScrollOffset returns false once the Scroller has finished, which skips straight
        // to the snap check below.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrY());
            if (!scroller.isFinished()) {
                postOnAnimation(tick);
                return;
            }
        }
        // After a fling stops between items, for example at offset 173 with step 40, the index is
        // 4 and the target is 160. A 150 ms scroll of -13 px follows, and the tick after it falls
        // through with from == target.
        int from = Math.round(offset), target = index() * step;
        if (from != target) {
            scroller.startScroll(0, from, 0, target - from, 150);
            postOnAnimation(tick);
            return;
        }
        // Sets the exact target, so no fractional remainder from the drag is left behind.
        offset = target;
        invalidate();
        onSettled(index());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view declines the touch, so the event can go to other views.
        if (count == 0) return false;
        float pos = vertical ? event.getY() : event.getX();
        // One tracker serves each gesture: it is obtained on the first event and recycled on UP or
        // CANCEL.
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(tick);
                // Keeps a scrolling parent from taking the drag away from this view.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Content follows the finger: moving the finger 20 px towards larger coordinates
                // lowers the offset by 20, which brings earlier items to the centre.
                setOffset(offset - (pos - last));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum fling speed.
                tracker.computeCurrentVelocity(1000, maxFling);
                float v = vertical ? tracker.getYVelocity() : tracker.getXVelocity();
                tracker.recycle();
                tracker = null;
                if (Math.abs(v) > minFling) {
                    // The velocity is negated because the offset moves opposite to the finger. The
                    // fling is bounded to the same range that setOffset allows.
                    scroller.fling(0, Math.round(offset), 0, (int) -v, 0, 0, 0, (count - 1) * step);
                }
                // tick is posted even without a fling, so a slow release still snaps to the
                // nearest item.
                postOnAnimation(tick);
                break;
        }
        // Stored after the switch, so ACTION_DOWN sets the starting point for the first MOVE.
        last = pos;
        return true;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
