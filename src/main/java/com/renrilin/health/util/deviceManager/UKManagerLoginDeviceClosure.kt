/*
 * Logs into the wristband after a one-second wait. The uid is stored in UKManager first, so the
 * login call and the log both read it. An exception from startLoginProcess is logged and
 * swallowed, so callers see no failure.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 登录设备
 *
 */
class UKManagerLoginDeviceClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        UKManager.uid = "123456789"
        LogUtil.i("星河设备执行登录操作中==》" + "loginDevice uid :" + UKManager.uid)
        try {
            WristbandManager.getInstance().startLoginProcess(UKManager.uid)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("星河设备执行登录失败 ${e.message}")
        }
    }
}
