/*
 * Thin subclass of the refresh library's classic load-more footer that only forwards to its
 * constructors. The two-argument form serves XML inflation.
 */
package com.renrilin.health.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class DidoClassicsFooter extends ClassicsFooter {
    public DidoClassicsFooter(Context context) {
        super(context);
    }

    public DidoClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
