/*
 * Shared numbers for CardLayoutManager and CardCallback.
 */
package com.renrilin.health.ui.plan.tantan

import android.content.Context
import android.util.TypedValue

/**
 * Geometry of the recipe card stack: how many cards show, how much each lower card shrinks and drops.
 */
object CardConfig {
    /** Cards drawn at once (the top one and those peeking below). */
    const val MAX_SHOW_COUNT = 3
    /** Scale lost per level below the top card. */
    const val SCALE_GAP = 0.05f
    /** Downward offset per level below the top card, in px (set by initConfig). */
    var TRANS_Y_GAP = 15f

    @JvmStatic
    fun initConfig(context: Context?) {
        context ?: return
        // Converts 15 dp to pixels, giving 45 on a density-3 screen. Without a context, the raw 15
        // px stays.
        TRANS_Y_GAP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics)
    }
}
