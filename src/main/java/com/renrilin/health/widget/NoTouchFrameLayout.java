/*
 * Frame that takes every touch away from its children by intercepting, then declines it in
 * onTouchEvent. The event goes back up to its parent views, such as a clickable card, and never
 * reaches the children.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame whose children (a map in a list item) never get touches: they pass to the views under it,
 * so tapping the map opens the item like the rest of the card.
 */
public class NoTouchFrameLayout extends FrameLayout {

    public NoTouchFrameLayout(Context context) {
        super(context);
    }

    public NoTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
