/*
 * Suspend block that turns continuous blood-glucose measurement on or off by calling
 * setGluContinuous with the stored flag.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 设置血糖持续测量状态
 */
internal class DeviceBaseViewModelSetGluContinuousClosure(private val openFlag: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is always 10, and only openFlag varies.
        WristbandManager.getInstance(MyApplication.getInstance()).setGluContinuous(openFlag, 10)
    }
}
