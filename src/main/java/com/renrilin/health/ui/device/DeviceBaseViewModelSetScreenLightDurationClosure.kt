/*
 * Suspend function object that, when invoked in a coroutine, passes the captured duration
 * unchanged to the wristband manager's screen-light duration setting.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetScreenLightDurationClosure(
    private val duration: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /*设置亮屏时长*/
        WristbandManager.getInstance(MyApplication.getInstance())
            .settingScreenLightDuration(duration)
    }
}
