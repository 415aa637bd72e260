/*
 * Suspend function object that passes the captured flag to UKManager.settingLongSeat when a
 * coroutine invokes it.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.deviceManager.UKManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetSedentaryClosure(
    private val openFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UKManager.settingLongSeat(openFlag)
    }
}
