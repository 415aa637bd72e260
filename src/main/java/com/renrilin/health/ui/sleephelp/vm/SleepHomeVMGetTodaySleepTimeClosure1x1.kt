/*
 * Request block that adds a queryDate parameter, taken from the todayTime string given at
 * construction.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal class SleepHomeVMGetTodaySleepTimeClosure1x1 constructor(private val todayTime: String) :
    ((UrlRequest) -> Unit) {
    override fun invoke(req: UrlRequest) {
        req.param("queryDate", todayTime)
    }

}
