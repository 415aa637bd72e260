package com.renrilin.health.ui.pay

import android.view.ViewTreeObserver

// Selects the first item once the list has been laid out, then stops listening
class VipActivityInitDataClosure1x1 internal constructor(private val activity: VipActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Both calls are null-safe, so a list with no child at position zero is skipped without a
        // click.
        activity.binding.rvBottom.layoutManager?.findViewByPosition(0)?.performClick()
        // Removing itself keeps later layouts from clicking the first item again.
        activity.binding.rvBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
