/*
 * Suspend function object that passes the captured flag to the wristband manager's
 * setTurnOverWrist setting when a coroutine invokes it.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetTurnWristClosure(
    private val openFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).setTurnOverWrist(openFlag)
    }
}
