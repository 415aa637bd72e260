/*
 * Draws its list of texts as a wheel around the vertical centre, using the scroll position offset
 * and item spacing step held by SnapScrollView. The parent's index() gives the item at the centre,
 * and its onIndexChanged and onSettled hooks are passed on to the listener as scroll changes and
 * finish. setDataList updates count so the parent knows how many items exist.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts: the user drags or flings it and the item that comes to rest on the centre
 * line is the picked one (getCurIndex).
 */
public class EasyPickerView extends SnapScrollView {
    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private OnScrollChangedListener onScrollChangedListener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        textSize = sp(18);
        // Item spacing is 2.2 times the text size: 18 sp at a scale of 3 is 54 px, so step is 119
        // px.
        step = Math.round(textSize * 2.2f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        // The new size is handed to the parent before the current index is applied again to the
        // new list.
        count = dataList.size();
        jumpTo(index());
    }

    public int getCurIndex() {
        return index();
    }

    public void moveTo(int index) {
        moveTo(index, 300);
    }

    /** Scrolls to index in duration ms; onScrollFinished reports it when the wheel rests. */
    public void moveTo(int index, int duration) {
        scrollToIndex(index, duration);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    protected void onIndexChanged(int index) {
        if (onScrollChangedListener != null) onScrollChangedListener.onScrollChanged(index);
    }

    @Override
    protected void onSettled(int index) {
        if (onScrollChangedListener != null) onScrollChangedListener.onScrollFinished(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five items tall unless the parent decides otherwise, so two items show above and two
        // below the centre one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(step * 5, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getHeight() / 2f, x = getWidth() / 2f;
        int cur = index();
        for (int i = 0; i < dataList.size(); i++) {
            // Item i sits i steps below the first, so offset is how far the list has moved up:
            // with step 119 and offset 238, item 2 is at the centre.
            float dy = i * step - offset;
            // Items more than half the height plus one step from the centre are off screen and
            // skipped.
            if (Math.abs(dy) > half + step) continue;
            // 0 at the centre and 1 at the top or bottom edge; the max avoids dividing by zero
            // before layout.
            float fade = Math.min(1f, Math.abs(dy) / Math.max(half, 1));
            // Text shrinks to 70% at the edge; halfway out, fade 0.5 gives 85% size and alpha 165.
            paint.setTextSize(textSize * (1 - 0.3f * fade));
            paint.setColor(i == cur ? 0xFF333333 : 0xFF999999);
            // setColor also sets alpha from the colour, so the fade alpha has to come after it.
            paint.setAlpha((int) (255 * (1 - 0.7f * fade)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the text's vertical middle on its
            // position rather than its baseline.
            canvas.drawText(dataList.get(i), x, half + dy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
