/*
 * Hands the request back untouched, so it keeps whatever settings it already had.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal object SleepHomeVMGetMusicExclusiveMusicClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // no extra request configuration
    }
}
