/*
 * Suspend block that turns continuous blood-pressure measurement on or off by calling
 * setBp3Continuous with the stored flag.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

/**
 * 设置血压持续测量状态
 */
internal class DeviceBaseViewModelSetBpStatusClosure(private val openFlag: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = WristbandManager.getInstance(MyApplication.getInstance())
        // The second argument is always 10 here, and only openFlag changes between calls.
        manager.setBp3Continuous(openFlag, 10)
    }
}
