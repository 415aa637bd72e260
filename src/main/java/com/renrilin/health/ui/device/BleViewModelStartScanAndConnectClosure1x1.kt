package com.renrilin.health.ui.device

import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.deviceManager.CommonBleManager
import com.renrilin.health.util.deviceManager.UKManager
import kotlinx.coroutines.CoroutineScope

/**
 * Picks the manager for the current OEM code. HULIN and EVMERO both use UKManager, MEISF uses
 * CommonBleManager, and any other code, including null, does nothing.
 */
class BleViewModelStartScanAndConnectClosure1x1(private val model: BleViewModel, private val mac: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = model.oemCodeLiveData.value
        if (value == OemCode.HULIN) {
            UKManager.startScanAndConnect(mac)
        } else if (value == OemCode.EVMERO) {
            UKManager.startScanAndConnect(mac)
        } else if (value == OemCode.MEISF) {
            CommonBleManager.startScanAndConnect(mac)
        }
    }
}
