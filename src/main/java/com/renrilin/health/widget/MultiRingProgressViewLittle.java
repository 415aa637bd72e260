/*
 * Same three rings with 3 dp strokes and 1 dp gaps. These are set after the parent constructor,
 * and onDraw picks them up.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The three step rings in the size of a calendar day cell.
 */
public class MultiRingProgressViewLittle extends MultiRingProgressView {

    public MultiRingProgressViewLittle(Context context) {
        this(context, null);
    }

    public MultiRingProgressViewLittle(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = dp(3);
        ringGap = dp(1);
    }
}
