/*
 * Runs the device reads for the health monitoring screen in a fixed order through the fragment's
 * view model, after first marking private blood pressure and temperature as supported. Most reads
 * are separated by a 300 ms pause that only happens while isSyncDataEndLiveData is false, so once
 * syncing has ended the reads run back to back.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.deviceManager.VPManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 初始化数据读取
 *
 */
internal class FragmentHealthMonitoringInitDataClosure1x1(
    private val fragment: FragmentHealthMonitoring
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceViewModel = fragment.deviceViewModel
        deviceViewModel.isSupportPrivateBp.postValue(true)
        deviceViewModel.isSupportReadTemper.postValue(true)

        deviceViewModel.readHrDetect()
        // 正在同步数据时需要等待
        if (deviceViewModel.isSyncDataEndLiveData.value == false) {
            delay(300)
        }
        deviceViewModel.readSedentary()

        // This pause has no condition, so the drink-water read always comes 300 ms after the
        // sedentary read.
        delay(300)

        deviceViewModel.readDrinkWaterStatus()
        // 正在同步数据时需要等待
        if (deviceViewModel.isSyncDataEndLiveData.value == false) {
            delay(300)
        }

        deviceViewModel.readTemper()

        // 正在同步数据时需要等待
        if (deviceViewModel.isSyncDataEndLiveData.value == false) {
            delay(300)
        }
        deviceViewModel.readOxygen()


        // 正在同步数据时需要等待
        if (deviceViewModel.isSyncDataEndLiveData.value == false) {
            delay(300)
        }

        // The custom-setting read only happens when the OEM code is EVMERO. Any other code, or a
        // null code, skips it.
        if (deviceViewModel.oemCodeLiveData.value == OemCode.EVMERO) {
            VPManager.readCustomSetting()
        }

        deviceViewModel.readBp()
    }
}
