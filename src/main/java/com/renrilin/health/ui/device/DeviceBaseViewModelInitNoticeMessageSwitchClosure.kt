/*
 * Suspend block that calls UKManager.setAllNotifySwitch with true when invoked; it ignores the
 * scope it is given.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.deviceManager.UKManager
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化各个消息通知开关
 */
internal class DeviceBaseViewModelInitNoticeMessageSwitchClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UKManager.setAllNotifySwitch(true)
    }
}
