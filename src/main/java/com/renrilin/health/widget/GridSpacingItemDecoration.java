/*
 * Sets each grid cell's offsets from its span index and line (span group). The cross-axis gap is
 * split so that start plus end is the same in every column, and every line after the first gets
 * lineSpacing before it. It does nothing unless the list uses a GridLayoutManager, and it handles
 * either orientation.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for a GridLayoutManager list, in px: spacing between neighbouring spans (shared out so every
 * cell keeps the same size) and lineSpacing between successive lines along the scroll direction.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int lineSpacing;

    public GridSpacingItemDecoration(Context context, int spacing, int lineSpacing) {
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spans = manager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int span = lookup.getSpanIndex(position, spans);
        // Example with 3 spans and spacing 30: spans 0, 1 and 2 get start/end of 0/20, 10/10 and
        // 20/0. Each cell loses 20, and neighbours sit 30 apart.
        int start = span * spacing / spans, end = spacing - (span + 1) * spacing / spans;
        int lead = lookup.getSpanGroupIndex(position, spans) > 0 ? lineSpacing : 0;
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            outRect.set(start, lead, end, 0);
        } else {
            outRect.set(lead, start, 0, end);
        }
    }
}
