/*
 * Suspend function object that builds a temperature control packet from the captured flag and
 * sends it to the wristband.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerTemperatureControlPacket
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetTemperClosure(
    private val openFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean: ApplicationLayerTemperatureControlPacket =
            ApplicationLayerTemperatureControlPacket()
        // Only the show flag comes from the caller, while auto calibration and Celsius units are
        // set to true in every packet.
        bean.setShow(openFlag)
        bean.setAdjust(true) //是否开启自动校准
        bean.setCelsiusUnit(true) //摄氏度
        // Sent only after all three fields are set.
        WristbandManager.getInstance(MyApplication.getInstance())
            .setTemperatureControl(bean)
    }
}
