/*
 * Reserves dividerHeight px below every item except the last in getItemOffsets, and paints a
 * rectangle of that height into the gap in onDraw. Both use isLast, which compares the item's
 * adapter position with the item count.
 */
package com.renrilin.health.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line of the given colour and height (px) between the items of a vertical list, inset
 * by margin (px) on the left and right; none after the last item.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerHeight;
    private final int margin;

    public CustomItemDecoration(Context context, int color, int dividerHeight, int margin) {
        paint.setColor(color);
        this.dividerHeight = dividerHeight;
        this.margin = margin;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every item counts as last, so no space is reserved. A view being removed
        // reports RecyclerView.NO_POSITION (-1), which is below the last index, so it keeps its
        // divider.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom inset is set, because the divider sits below each item.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            // Adding translationY makes the divider move with its item during item animations.
            float top = child.getBottom() + child.getTranslationY();
            // The divider spans the list's padded width less margin on each side.
            c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + dividerHeight, paint);
        }
    }
}
