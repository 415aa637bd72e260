/*
 * Suspend block that passes a notification type and text, either of which may be null, unchanged
 * to WristbandManager.sendOtherNotifyInfo. Both values are fixed when the block is constructed.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import kotlinx.coroutines.CoroutineScope

/**
 * 发送其他通知消息
 */
internal class DeviceBaseViewModelSendOtherNotifyInfoClosure(
    private val notifyType: NotifyType?,
    private val str: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).sendOtherNotifyInfo(notifyType, str)
    }
}
