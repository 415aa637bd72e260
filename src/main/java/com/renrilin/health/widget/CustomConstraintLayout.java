/*
 * Intercepts sideways drags from its children while setDirection has been given true, and
 * otherwise leaves touch routing to ConstraintLayout. The starting point of every gesture is
 * recorded on down so later moves are judged by their total travel.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root of the sleep home page. While its header is scrolled away (setDirection(true)) sideways drags
 * are kept from the children, so the video banner under it does not page; with the header fully
 * shown every touch reaches the children as usual.
 */
public class CustomConstraintLayout extends ConstraintLayout {
    private final int touchSlop;
    private boolean collapsed;
    private float downX, downY;

    public CustomConstraintLayout(Context context) {
        this(context, null);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDirection(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recorded on every down, whatever the state, so a gesture that began before the flag
        // changed is still measured from its real start.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (collapsed && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Taking over needs horizontal travel above the touch slop and larger than the
            // vertical: with a slop of 24 px, dx 30 and dy 10 are taken, dx 30 and dy 40 are not.
            // Once taken, children get a cancel and the rest of the gesture goes to this layout.
            float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
            if (dx > touchSlop && dx > dy) return true;
        }
        // Every other case uses ConstraintLayout's default, which leaves events to the children.
        return super.onInterceptTouchEvent(ev);
    }
}
