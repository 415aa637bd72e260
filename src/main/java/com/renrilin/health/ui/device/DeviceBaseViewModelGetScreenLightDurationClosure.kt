/*
 * Suspend block that sends a screen-light duration request to the wristband; no reply is handled
 * here and the scope is unused.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelGetScreenLightDurationClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).sendScreenLightDurationReq()
    }
}
