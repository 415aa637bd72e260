/*
 * Request block that adds a limit parameter of 30 to each UrlRequest.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal object SleepHomeVMGetRandomMusicClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        req.param("limit", 30)
    }
}
