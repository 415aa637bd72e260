/*
 * Fills a POST body with JSON: the given targetCode, planCode "plan_emotion" and historyCode 0.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.BodyRequest

internal class SleepTabVMSaveUserMediainfoClosure1x1(private val targetCode: String) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.json("targetCode" to targetCode, "planCode" to "plan_emotion", "historyCode" to 0)
    }
}
