/*
 * Click handler that disconnects the device, switches the main screen to the Bluetooth scan
 * fragment, then closes the common dialog.
 */
package com.renrilin.health.ui.device

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType

class FragmentDeviceTabOnClickEventSingleClickClosure1x2 internal constructor(private val tab: FragmentDeviceTab): OnClickEvent() {
    override fun singleClick(v: View) {
        tab.deviceViewModel.disConnect(false)
        // If mainViewModel is null the screen switch is skipped, but the disconnect and dismiss
        // still run.
        tab.mainViewModel?.fragmentMainTypeData?.value=FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
        tab.commonDialog?.dismissDialog()
    }
}
