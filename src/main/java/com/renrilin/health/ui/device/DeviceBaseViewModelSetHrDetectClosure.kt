/*
 * Suspend block that switches continuous heart-rate monitoring with setContinueHrp. It passes the
 * flag and interval given at construction unchanged.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 设置持续心率监测
 */
internal class DeviceBaseViewModelSetHrDetectClosure(
    private val flag: Boolean,
    private val interval: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = WristbandManager.getInstance(MyApplication.getInstance())
        // No check is made on interval here, so the caller's value is sent as is.
        manager.setContinueHrp(flag, interval)
    }
}
