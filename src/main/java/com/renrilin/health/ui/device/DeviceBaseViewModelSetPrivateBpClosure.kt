/*
 * Suspend function object that sends a blood pressure warning setting to the wristband: it fills a
 * private BP packet with the captured flag and bounds, then gives it to the WristbandManager.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerPrivateBpPacket
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetPrivateBpClosure(
    private val openFlag: Boolean,
    private val highV: Int,
    private val lowV: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /*设置血压预警值*/
        val bean = ApplicationLayerPrivateBpPacket()
        bean.setOpen(openFlag)
        bean.setHighValue(highV)
        bean.setLowValue(lowV)
        // The packet is fully populated before it is sent, and the manager is looked up from the
        // application instance on each invocation.
        WristbandManager.getInstance(MyApplication.getInstance()).setPrivateBp(bean)
    }
}
