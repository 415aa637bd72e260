/*
 * Suspend block that asks the wristband for its temperature settings by calling
 * requestTemperatureSetting on the application's WristbandManager.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 读取体温设置
 */
internal class DeviceBaseViewModelReadTemperClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).requestTemperatureSetting()
    }
}
