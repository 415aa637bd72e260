/*
 * Gives every item a left gap and only the last item an equal right gap, so items are one gap
 * apart and both ends of the row are padded.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item的左右间距，最后一项右侧也留出间距
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ItemDecoration(Context context, int space) {
        // Scales dp to pixels by density, truncating: 8 at density 2.75 gives 22.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
        outRect.left = space;
    }
}
