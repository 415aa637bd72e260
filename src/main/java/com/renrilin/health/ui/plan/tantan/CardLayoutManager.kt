/*
 * Places at most MAX_SHOW_COUNT items, all centred in the list and stacked, with no scrolling.
 */
package com.renrilin.health.ui.plan.tantan

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the recipe cards on top of each other, centred: item 0 on top, the next MAX_SHOW_COUNT - 1 below it, each
 * a level smaller and lower.
 */
class CardLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass starts by scrapping all views, so an empty list ends with no views shown.
        detachAndScrapAttachedViews(recycler)
        val count = minOf(itemCount, CardConfig.MAX_SHOW_COUNT)
        // Cards are added from the deepest one up, so item 0 is added last and drawn over the
        // others.
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = (width - getDecoratedMeasuredWidth(view)) / 2
            val top = (height - getDecoratedMeasuredHeight(view)) / 2
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
            val level = position.coerceAtMost(CardConfig.MAX_SHOW_COUNT - 1)
            // Level 2 gives scale 0.9 and twice TRANS_Y_GAP downwards, which is where CardCallback
            // starts growing that card.
            view.scaleX = 1 - CardConfig.SCALE_GAP * level
            view.scaleY = 1 - CardConfig.SCALE_GAP * level
            view.translationY = CardConfig.TRANS_Y_GAP * level
        }
    }
}
