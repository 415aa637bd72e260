/*
 * Click handler that closes the device tab's common dialog, and does nothing when commonDialog is
 * null.
 */
package com.renrilin.health.ui.device

import android.view.View
import com.renrilin.health.base.OnClickEvent

class FragmentDeviceTabOnClickEventSingleClickClosure1x1 internal constructor(private val tab: FragmentDeviceTab) : OnClickEvent() {
    override fun singleClick(v: View) {
        tab.commonDialog?.dismissDialog()
    }
}
