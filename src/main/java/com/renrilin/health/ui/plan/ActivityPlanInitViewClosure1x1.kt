/*
 * Handles a wristband health-data packet as a gate before starting a measurement for one list
 * item. It stops with a toast if the device reports a busy health status, if the battery is 5% or
 * lower, or if the device is in power-save mode, and each of these exits unregisters
 * plan.managerCallback. The power-save check runs on Dispatchers.Default inside plan.scopeNetLife.
 * If no check stops it, the code switches to the main thread, unregisters the callback and calls
 * plan.enterCijiu with the stored position and item.
 */
package com.renrilin.health.ui.plan

import com.drake.net.utils.scopeNetLife
import com.renrilin.health.bean.MagneticBean
import com.renrilin.health.util.DevicePowerUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.util.Utils
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerReadHealthPacket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityPlanInitViewClosure1x1(
    private val plan: ActivityPlan,
    private val position: Int,
    private val item: MagneticBean,
) : WristbandManagerCallback() {
    override fun onReadHealthDataPacket(readHealthPacket: ApplicationLayerReadHealthPacket) {
        super.onReadHealthDataPacket(readHealthPacket)
        if (Utils.checkHealthStatus(readHealthPacket)) {
            WristbandManager.getInstance().unRegisterCallback(plan.managerCallback)
            ToastUtils.show("当前设备正忙，请返回手环首页后重试。")
            return
        }

        // A missing battery value is treated as 100, so an unknown level passes; a value of 5
        // stops here and a value of 6 continues.
        if ((plan.deviceViewModel.batteryValueDate.value ?: 100) <= 5) {
            WristbandManager.getInstance().unRegisterCallback(plan.managerCallback)
            ToastUtils.show("电量过低，请充电到5%以上再试")
            return
        }

        // Query the device's power-save state off the main thread, then switch back to start the measurement
        plan.scopeNetLife(dispatcher = Dispatchers.Default) {
            val isLowPowerMode = DevicePowerUtil.checkPowerStatusPair()

            println("Is Low Power Mode: $isLowPowerMode,thread = ${Thread.currentThread().name}")

            if (isLowPowerMode) {
                WristbandManager.getInstance().unRegisterCallback(plan.managerCallback)
                ToastUtils.show("设备端电量已开启省电模式，请在设备端关闭省电模式再进行测试")
            } else {
                withContext(Dispatchers.Main) {
                    WristbandManager.getInstance().unRegisterCallback(plan.managerCallback)
                    plan.enterCijiu(position, item)
                }
            }
        }
    }
}
