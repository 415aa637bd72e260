/*
 * A suspend block, run in a coroutine, that starts a device sync. It queries the battery and then
 * the step count with short pauses between them, and reads support flags from the SDK's stored
 * preferences. Based on those flags it runs the body-component read, then hands off to either the
 * temperature sync or the origin-data sync. Any exception is logged and reported to observers as
 * the end of syncing.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.shareprence.VpSpGetUtil
import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//获取电量、步数、温度、血脂活体等
internal class VPManagerSyncDataClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            VPManager.queryBattery()
            // Waits 500 ms after the battery query and 200 ms after the step sync before the next
            // command.
            delay(500)
            VPManager.synStep()
            delay(200)

            val vpSpUtil: VpSpGetUtil =
                VpSpGetUtil.getVpSpVariInstance(MyApplication.getInstance())
            LogUtil.d("VP同步vpSpUtil.isSupportReadTempture》》" + vpSpUtil.isSupportReadTempture)
            LogUtil.d("VP同步vpSpUtil.temperatureType》》" + vpSpUtil.temperatureType)

            if (vpSpUtil.isSupportBodyComponent) {
                VPManager.readBodyComponent()
            }


            // Returns right after starting the temperature sync, so syncVPOriginData is not called
            // from here in that case. If temperature reading is unsupported or temperatureType is
            // 5, execution falls through to the origin-data sync.
            if (vpSpUtil.isSupportReadTempture && vpSpUtil.temperatureType != 5) {
                VPManager.syncVPTemperatureData()

                return
            }
            VPManager.syncVPOriginData()

        } catch (ex: Exception) {
            LogUtil.d("同步数据时出错：" + ex.message)
            // Posts true so observers of isSyncDataEndLiveData treat the sync as finished even
            // though it failed.
            VPManager.getDeviceViewModel().isSyncDataEndLiveData.postValue(true)
        }
    }
}
