/*
 * Suspend block that sends the alarm packet given at construction to the wristband with setAlarm2.
 * It then writes the returned value to the debug log, prefixed with the view model's tag.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerAlarm2Packet
import kotlinx.coroutines.CoroutineScope

/**
 * 设置闹钟
 */
internal class DeviceBaseViewModelSetClockClosure(
    private val clockData: ApplicationLayerAlarm2Packet,
    private val model: DeviceBaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val setAlarm2 = WristbandManager.getInstance(MyApplication.getInstance()).setAlarm2(clockData)
        // The setAlarm2 result is only logged, and invoke itself returns Unit.
        LogUtil.d(model.tag+" setClock:" + setAlarm2)
    }
}
