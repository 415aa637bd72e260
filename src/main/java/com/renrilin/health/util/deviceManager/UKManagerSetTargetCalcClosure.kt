/*
 * Suspend closure that sends its stored calorie target to the wristband manager when invoked; the
 * scope argument is unused.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class UKManagerSetTargetCalcClosure(
    private val targetCal: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance().setTargetCalc(targetCal)
    }
}
