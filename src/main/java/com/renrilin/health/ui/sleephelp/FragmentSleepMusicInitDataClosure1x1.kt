/*
 * Adapts a ConnectState callback into a plain function that passes each state to the fragment's
 * updateConnectUI.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.ui.device.seal.ConnectState

internal class FragmentSleepMusicInitDataClosure1x1(private val fragment: FragmentSleepMusic) : (ConnectState) -> Unit {
    override fun invoke(connectState: ConnectState) {
        fragment.updateConnectUI(connectState)
    }
}
