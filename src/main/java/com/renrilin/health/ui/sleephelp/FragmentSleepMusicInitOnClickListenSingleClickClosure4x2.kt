/*
 * Wristband callback that decides, once a health packet is read, whether sleep music may start on
 * the device. The request is turned down in turn when the device is syncing, when the cached
 * battery is 5% or lower, or when a low-power check reports true. Each refusal posts a string
 * resource to toastMsg. On success, the main view model switches to
 * FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY. Every path unregisters fragment.managerCallback.
 */
package com.renrilin.health.ui.sleephelp

import com.drake.net.utils.scopeNetLife
import com.renrilin.health.R
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.util.DevicePowerUtil
import com.renrilin.health.util.Utils
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerReadHealthPacket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentSleepMusicInitOnClickListenSingleClickClosure4x2(private val fragment: FragmentSleepMusic) :
    WristbandManagerCallback() {
    override fun onReadHealthDataPacket(readHealthPacket: ApplicationLayerReadHealthPacket) {
        super.onReadHealthDataPacket(readHealthPacket)
        /*判断设备是否正在同步数据*/
        val isSynDataIng: Boolean = Utils.checkHealthStatus(readHealthPacket)
        /*正在同步数据弹出正在同步数据toast*/
        if (isSynDataIng) {
            WristbandManager.getInstance().unRegisterCallback(fragment.managerCallback)
            fragment.deviceViewModel.toastMsg.postValue(R.string.device_busy)
            return
        }
        // A missing battery value defaults to 100, so an unknown level passes. For example, a
        // value of 5 stops here, while 6 goes on.
        val deviceBatteryLevel = fragment.deviceViewModel.batteryValueDate.value ?: 100
        //设备电量不高于5%时提示电量低
        if (deviceBatteryLevel <= 5) {
            WristbandManager.getInstance().unRegisterCallback(fragment.managerCallback)
            fragment.deviceViewModel.toastMsg.postValue(R.string.device_low_battery)
            return
        }
        //执行读取低功耗
        fragment.scopeNetLife(dispatcher = Dispatchers.Default) {
            val isLowPower = DevicePowerUtil.checkPowerStatusPair()
            println("Is Low Power Mode: $isLowPower,thread = ${Thread.currentThread().name}")
            if (isLowPower) {
                // 低功耗，退出流程
                WristbandManager.getInstance().unRegisterCallback(fragment.managerCallback)
                fragment.deviceViewModel.toastMsg.postValue(R.string.device_in_low_Power)
            } else {
                // 恢复正常功耗，继续后续流程
                withContext(Dispatchers.Main) {
                    WristbandManager.getInstance().unRegisterCallback(fragment.managerCallback)
                    fragment.mainViewModel.fragmentMainTypeData.value =
                        FragmentMainType.FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY
                }
            }
        }
    }
}
