/*
 * Suspend block that asks the wristband for its continuous heart-rate settings by sending a
 * request through the application's WristbandManager instance.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 读取持续心率设置
 */
internal class DeviceBaseViewModelReadHrDetectClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = WristbandManager.getInstance(MyApplication.getInstance())
        // Only the request is sent here, and invoke returns once this call returns.
        manager.sendContinueHrpParamRequest()
    }
}
