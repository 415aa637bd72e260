/*
 * Suspend function object that turns continuous blood oxygen measurement on the wristband on or
 * off using the captured flag.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetSpo2StatusClosure(
    private val openFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only openFlag comes from the caller; the second setSpo2Continuous argument is fixed at 10.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        /*设置血氧连续开关*/
        WristbandManager.getInstance(MyApplication.getInstance())
            .setSpo2Continuous(
                openFlag,
                10
            )
    }
}
