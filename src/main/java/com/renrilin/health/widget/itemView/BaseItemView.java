/*
 * Records the size given to onSizeChanged in viewWidth and viewHeight for subclasses to draw from,
 * and converts dp to px with the display's density. Both sizes stay 0 until the first layout, so a
 * draw before then works on a zero-size area.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Base of the small charts in the home health cards: keeps the view's size for drawing.
 */
public abstract class BaseItemView extends View {
    protected int viewWidth;
    protected int viewHeight;

    public BaseItemView(Context context) {
        super(context);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
