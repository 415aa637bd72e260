package com.renrilin.health.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int leftSpacing;
    private final int topSpacing;
    private final int rightSpacing;
    private final int bottomSpacing;

    /**
     * @param left   The dp number of the left margin
     * @param top    The dp number of the top margin
     * @param right  The dp number of the right margin
     * @param bottom The dp number of the bottom margin
     */
    public ItemSpacingDecoration(int left, int top, int right, int bottom) {
        // Values are converted from dp to px once, at construction time.
        leftSpacing = SizeUtils.dp2px(left);
        topSpacing = SizeUtils.dp2px(top);
        rightSpacing = SizeUtils.dp2px(right);
        bottomSpacing = SizeUtils.dp2px(bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // All four offsets are then overwritten, so every item gets the same spacing on each side,
        // and adjacent items show double gaps.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = leftSpacing;
        outRect.top = topSpacing;
        outRect.right = rightSpacing;
        outRect.bottom = bottomSpacing;
    }

}
