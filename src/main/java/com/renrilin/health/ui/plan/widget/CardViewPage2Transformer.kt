/*
 * Positions and shrinks pages so that later pages sit under the current one, while earlier pages
 * fade out in place.
 */
package com.renrilin.health.ui.plan.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Card-stack paging: the page coming up lies under the current one, smaller and offset, and grows into place.
 */
class CardViewPage2Transformer(private val scaleGap: Float = 0.1f) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f + position.coerceAtLeast(-1f)
        } else {
            val scale = 1f - scaleGap * position
            // This cancels the normal slide but leaves scaleGap of the width per step. With width
            // 1000, position 1 and a gap of 0.1, x is -900 and the scale is 0.9.
            page.translationX = -page.width * position + page.width * scaleGap * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f - abs(position).coerceAtMost(1f) * 0.3f
        }
    }
}
