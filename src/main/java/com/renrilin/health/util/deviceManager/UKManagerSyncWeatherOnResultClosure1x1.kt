/*
 * Waits 300 ms without blocking the thread, then sends the given string to the watch as a
 * MESSENGER notification and records the current time as the last push time.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟300毫秒后发送天气信息
 */
internal class UKManagerSyncWeatherOnResultClosure1x1(val str: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        UKManager.sendOtherNotifyInfo(NotifyType.MESSENGER, str)
        LogUtil.d("天气信息同步：" + str)
        DidoUserManager.getInstance().savePushTime(System.currentTimeMillis())
    }
}
