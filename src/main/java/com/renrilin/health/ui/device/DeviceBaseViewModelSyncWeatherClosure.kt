/*
 * Sends weather settings in the user's temperature unit to the device manager, waits, then starts
 * a weather sync, as a suspend function value run in a coroutine.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.deviceManager.VPManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DeviceBaseViewModelSyncWeatherClosure(
    private val notCheckTime: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        VPManager.settingWeather(true, DidoUserManager.getInstance().getTempUnit())
        // short pause between the weather setting and the weather sync
        delay(100L)
        // The constructor's notCheckTime flag is passed through unchanged to the sync call.
        VPManager.syncWeatherNew(notCheckTime)
    }
}
