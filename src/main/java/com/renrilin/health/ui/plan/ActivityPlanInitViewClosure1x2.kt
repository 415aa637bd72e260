/*
 * Coroutine body that asks the WristbandManager singleton to read the wristband's health data.
 */
package com.renrilin.health.ui.plan

import com.renrilin.ukprotocollibary.WristbandManager
import kotlinx.coroutines.CoroutineScope

internal class ActivityPlanInitViewClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance()
            .readHealth()
    }
}
