/*
 * Suspend block that sends a function request to the wristband by calling sendFunctionReq on the
 * WristbandManager instance for the application.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 发送功能请求
 */
internal class DeviceBaseViewModelSendFunctionReqClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).sendFunctionReq()
    }
}
