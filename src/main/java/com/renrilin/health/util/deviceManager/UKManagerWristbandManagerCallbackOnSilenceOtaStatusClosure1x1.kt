/*
 * Coroutine body that sends the wristband into silence mode, with mode 3 when no dial file name is
 * set and mode 4 otherwise, then queries its silence status.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 *
 * des 进入搬家状态
 */
internal class UKManagerWristbandManagerCallbackOnSilenceOtaStatusClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty downUpdateDialFileName selects the custom-interface path, and any non-empty
        // name selects the dial-market path.
        if (UKManager.deviceViewModel.downUpdateDialFileName.isEmpty()) {
            println("OTA_MODE_CUSTOM_INTERFACE_RESOURCES")
            //自定义界面，进入搬家模式
            WristbandManager.getInstance().sendEnterSilenceModel(3)
        } else {
            println("OTA_MODE_DIAL_MARKET_RESOURCES")
            //表盘市场，进入搬家模式
            WristbandManager.getInstance().sendEnterSilenceModel(4)
        }
        //查询状态
        delay(1000)
        // The status query is sent only after a one-second suspend following the enter command.
        WristbandManager.getInstance().sendRequestSilenceModel()
    }
}
