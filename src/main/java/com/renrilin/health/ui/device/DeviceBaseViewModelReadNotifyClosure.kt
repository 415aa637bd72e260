/*
 * Suspend block that asks the wristband for the state of its message notification switches by
 * sending a notify-mode request.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 读取各个消息通知开关状态
 */
internal class DeviceBaseViewModelReadNotifyClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = WristbandManager.getInstance(MyApplication.getInstance())
        // Nothing is read back here, and invoke returns when the send call returns.
        manager.sendNotifyModeRequest()
    }
}
