/*
 * Suspend block that starts the wristband's immediate alert by passing true to WristbandManager;
 * the scope argument is unused.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelFindDeviceClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).enableImmediateAlert(true)
    }
}
