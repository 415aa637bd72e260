/*
 * Suspend closure that builds a long-sit packet and hands it to the wristband manager; only the
 * enable flag comes from the caller.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSitPacket
import kotlinx.coroutines.CoroutineScope

internal class UKManagerSettingLongSeatClosure(
    private val openFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val m = ApplicationLayerSitPacket()
        m.setmEnable(openFlag)
        // Threshold, notify time, hours and day flags are fixed, sent the same whether openFlag is
        // true or false.
        m.setmThreshold(2000)
        m.setmNotifyTime(60)
        m.setmStartNotifyTime(8)//起始时间
        m.setmStopNotifyTime(18)//结束时间
        m.setmDayFlags(0xFF.toByte())
        WristbandManager.getInstance(MyApplication.getInstance()).setLongSit(m)
    }
}
