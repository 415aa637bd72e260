/*
 * Suspend block that asks the wristband for its sedentary reminder settings by sending a long-sit
 * request through the WristbandManager.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 读取久坐
 */
internal class DeviceBaseViewModelReadSedentaryClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).sendLongSitRequest()
    }
}
