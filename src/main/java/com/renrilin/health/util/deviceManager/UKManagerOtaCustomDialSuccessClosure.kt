/*
 * Finishes a dial upload after a 300 ms pause. It sends a custom UI packet with fixed gravity,
 * colour and coordinates, then sets the home page to faceCount + 1 and reports success with the
 * given isOta flag.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerCustomUiPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * ota自定义表盘升级成功
 *
 */
class UKManagerOtaCustomDialSuccessClosure(private val isOta: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        val report = ApplicationLayerCustomUiPacket()
        report.gravity = 1
        report.timeColor = 0
        report.setxCoordinate(77)
        report.setyCoordinate(37)
        WristbandManager.getInstance().setCustomUi(report)
        WristbandManager.getInstance().settingHomePager(UKManager.faceCount + 1)
        UKManager.deviceViewModel.onOtaUpdateState(true, isOta)
    }
}
