/*
 * Suspend function object that, when a coroutine invokes it, hands the captured isOpen flag to
 * UKManager's all-notification switch setter.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.deviceManager.UKManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetNotifySwitchClosure(
    private val isOpen: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UKManager.setAllNotifySwitch(isOpen)
    }
}
