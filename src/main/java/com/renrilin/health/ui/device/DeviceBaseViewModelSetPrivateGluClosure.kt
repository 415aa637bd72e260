/*
 * Suspend function object that forwards the captured high and low blood glucose warning values,
 * high first, to the wristband manager when invoked.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelSetPrivateGluClosure(
    private val highV: Int,
    private val lowV: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /*设置血糖预警值*/
        WristbandManager.getInstance(MyApplication.getInstance()).setPrivateGlu(highV, lowV)
    }
}
