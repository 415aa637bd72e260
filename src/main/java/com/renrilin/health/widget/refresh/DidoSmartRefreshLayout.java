/*
 * Thin subclass of the refresh library's layout that only forwards both constructors. The
 * two-argument form lets it be declared in XML layouts.
 */
package com.renrilin.health.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DidoSmartRefreshLayout extends SmartRefreshLayout {
    public DidoSmartRefreshLayout(Context context) {
        super(context);
    }

    public DidoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
