/*
 * Thin subclass of the refresh library's classic pull-down header that only forwards to its
 * constructors. The two-argument form serves XML inflation.
 */
package com.renrilin.health.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class DidoClassicsHeader extends ClassicsHeader {
    public DidoClassicsHeader(Context context) {
        super(context);
    }

    public DidoClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
