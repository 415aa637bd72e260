/*
 * Request-configuring block that leaves each UrlRequest exactly as it receives it.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal object SleepHomeVMGetMusicPlanResultClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        // No extra request parameters.
    }
}
