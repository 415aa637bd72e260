/*
 * Sends a request for the wristband's silent OTA status through the shared WristbandManager
 * instance.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 请求设备的静默OTA状态
 *
 */
class UKManagerPrepareOtaFileClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance().sendRequestSilenceOtaStatus()
    }
}
