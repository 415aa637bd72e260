/*
 * Fills a POST body with JSON for saving media info, with "plan_emotion" fixed as the planCode.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.BodyRequest

internal class SleepTabVMSaveFullUserMediainfoClosure1x1(
    private val planCode: String, private val historyCode: String
) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        // The planCode constructor argument is sent as targetCode, not as planCode.
        p1.json(
            "targetCode" to planCode,
            "planCode" to "plan_emotion",
            "historyCode" to historyCode
        )
    }
}
