/*
 * Suspend closure that writes a user profile, then the custom exercise setting, then a step target
 * to the wristband, in that order, logging the profile call's result.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerUserPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UKManagerSetUserProfileClosure(
    private val info: ApplicationLayerUserPacket,
    private val targetStep: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtil.d("设置个人信息${WristbandManager.getInstance().setUserProfile(info)}")
        // Pauses 200 ms between each pair of writes, so one call takes at least 400 ms.
        delay(200L)
        WristbandManager.getInstance().setCustomExerciseLack()
        delay(200L)
        WristbandManager.getInstance().setTargetStep(targetStep)
        LogUtil.d("设置步数$targetStep")
    }
}
