/*
 * Suspend function object that runs a data sync sequence with the wristband. It reads the battery
 * level, starts a full sync, requests heart rate parameters and finally sends the data request,
 * pausing 500 ms before each stage. Any exception is printed and logged under the view model's tag
 * instead of propagating to the caller.
 */
package com.renrilin.health.ui.device

import android.util.Log
import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.gattlayer.GlobalGatt2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DeviceBaseViewModelSyncDataClosure1x1(
    private val viewModel: DeviceBaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With no GlobalGatt2 instance, the method returns before any delay or device call.
            if (GlobalGatt2.getInstance() == null) {
                return
            }
            // delay suspends the coroutine without blocking the thread, so the whole sequence
            // takes at least 1.5 seconds.
            delay(500)
            WristbandManager.getInstance(MyApplication.getInstance())
                .readBatteryLevel()
            delay(500)
            // The full sync and the heart rate parameter request are issued back to back, with no
            // pause between them.
            WristbandManager.getInstance(MyApplication.getInstance())
                .setFullSync()
            //请求心率相关参数
            WristbandManager.getInstance(MyApplication.getInstance()).requestHrParams()
            delay(500)
            WristbandManager.getInstance(MyApplication.getInstance())
                .sendDataRequest()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(viewModel.tag, "同步数据失败")
        }
    }
}
