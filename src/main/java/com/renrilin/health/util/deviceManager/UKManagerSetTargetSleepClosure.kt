/*
 * Suspend closure holding a sleep target in minutes and passing it unchanged to the wristband
 * manager when invoked.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class UKManagerSetTargetSleepClosure(
    private val targetSleepMins: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance().setTargetSleep(targetSleepMins)
    }
}
