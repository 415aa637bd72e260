/*
 * Suspend function object that passes the captured flag, duration and level to the wristband's
 * setPulse call, along with a PulseHulinCallback holding the same flag so that the result can be
 * reported.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetPulseHulinClosure(
    private val isOpen: Boolean,
    private val duration: Int,
    private val level: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).setPulse(
            isOpen,
            duration,
            level,
            PulseHulinCallback(isOpen)
        )
    }
}
