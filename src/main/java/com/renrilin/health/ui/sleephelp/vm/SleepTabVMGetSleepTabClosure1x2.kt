/*
 * Adds the given tab type as categoryCode, plus a fixed type of 1.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal class SleepTabVMGetSleepTabClosure1x2(private val tabType: String) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        it.param("categoryCode", tabType)
        it.param("type", 1)
    }
}
