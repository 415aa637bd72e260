/*
 * Suspend closure that sends its step target to the wristband manager and then logs the value; the
 * coroutine scope is not used.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class UKManagerSetTargetStepClosure(
    private val targetStep: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance().setTargetStep(targetStep)
        LogUtil.d("设置步数$targetStep")
    }
}
