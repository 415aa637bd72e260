/*
 * A suspend block that waits one second and then starts VPManager.syncData.
 */
package com.renrilin.health.util.deviceManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VPManagerSyncPersonInfoClosure2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        VPManager.syncData()
    }
}
