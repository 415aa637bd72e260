/*
 * Image view that turns on both clicks and long clicks in its constructor, so it takes presses
 * even before any listener is set.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that also answers a long press (the play button of the nature-music screen).
 */
public class LongClickImageView extends AppCompatImageView {

    public LongClickImageView(Context context) {
        this(context, null);
    }

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setLongClickable(true);
    }
}
