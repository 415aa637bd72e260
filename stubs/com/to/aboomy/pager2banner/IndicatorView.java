// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served: a row of dots marking the current page.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int selected;
    private int color = 0x88FFFFFF;
    private int selectorColor = 0xFFFFFFFF;
    private int style;
    private float radius;
    private float spacing;
    private float ratio = 1f;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 10f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    /** 0: round dots; otherwise the current page's dot is stretched into a bar (see setIndicatorRatio). */
    public IndicatorView setIndicatorStyle(int style) {
        // Any style but 0 draws the same stretched bar, while Pager2Banner's IndicatorView draws
        // each of its styles, such as dash or bezier, in its own way.
        this.style = style;
        requestLayout();
        return this;
    }

    /** In dp. */
    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius * density;
        requestLayout();
        return this;
    }

    /** In dp. */
    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing * density;
        requestLayout();
        return this;
    }

    /** Width of the current page's bar against a dot's width. */
    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * density);
        }
        return params;
    }

    @Override
    public void initIndicatorCount(int pagerCount, int firstPosition) {
        count = pagerCount;
        selected = firstPosition;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (count == 0) return;
        // The selected dot jumps once the scroll passes halfway, with no sliding in between,
        // unlike the library's animated indicator.
        int now = (positionOffset > 0.5f ? position + 1 : position) % count;
        if (now != selected) {
            selected = now;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (count == 0) return;
        selected = position % count;
        invalidate();
    }

    private float selectedWidth() {
        return style == 0 ? 2 * radius : 2 * radius * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (2 * radius + spacing) + selectedWidth();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = (getHeight() - 2 * radius) / 2;
        for (int i = 0; i < count; i++) {
            float w = i == selected ? selectedWidth() : 2 * radius;
            paint.setColor(i == selected ? selectorColor : color);
            canvas.drawRoundRect(new RectF(x, top, x + w, top + 2 * radius), radius, radius, paint);
            x += w + spacing;
        }
    }
}
