/*
 * Suspend closure that, only when a GlobalGatt2 instance exists, waits half a second and then asks
 * the wristband manager to read the battery level; otherwise it does nothing.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.gattlayer.GlobalGatt2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UKManagerQueryBatteryClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (GlobalGatt2.getInstance() != null) {
            delay(500L)
            WristbandManager.getInstance(MyApplication.getInstance())
                .readBatteryLevel()
        }
    }
}
