/*
 * ItemTouchHelper callback for the card stack laid out by CardLayoutManager. Only the top card can
 * be swiped, only sideways, and only when there is more than one card. During the drag,
 * onChildDraw eases the cards below toward the next level up. onSwiped moves the swiped recipe to
 * the end of the shared list and passes a copy to the adapter.
 */
package com.renrilin.health.ui.plan.tantan

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.adapter.WeightDietAdapter
import com.renrilin.health.network.result.GetRecipeListResult
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipe of the top recipe card left or right: while dragging, the cards below grow toward the next level; a card
 * swiped away goes to the bottom of the stack, so the recipes loop.
 */
class CardCallback(
    private val recyclerView: RecyclerView,
    private val adapter: WeightDietAdapter,
    private val data: MutableList<GetRecipeListResult.DataDTO>
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Returning 0 turns off swiping for a card at any other position and for a lone card.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (data.size > 1 && viewHolder.layoutPosition == 0) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.layoutPosition
        if (position < 0 || position >= data.size) return
        // Rotates the list: with A, B, C, swiping A gives B, C, A, so B becomes the top card.
        data.add(data.removeAt(position))
        adapter.setList(ArrayList(data))
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Drag progress toward the swipe threshold, capped at 1. With a 1000 px wide list and the
        // default threshold of 0.5, a 250 px drag gives 0.5.
        val fraction = min(1f, abs(dX) / (recyclerView.width * getSwipeThreshold(viewHolder)))
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val level = recyclerView.getChildLayoutPosition(child)
            if (level <= 0 || level >= CardConfig.MAX_SHOW_COUNT) continue
            // With a fraction of 0.5, the card at level 1 gets scale 0.975 and half of one
            // TRANS_Y_GAP, halfway to the top card's place.
            val scale = 1 - CardConfig.SCALE_GAP * (level - fraction)
            child.scaleX = scale
            child.scaleY = scale
            child.translationY = CardConfig.TRANS_Y_GAP * (level - fraction)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.translationX = 0f
    }
}
