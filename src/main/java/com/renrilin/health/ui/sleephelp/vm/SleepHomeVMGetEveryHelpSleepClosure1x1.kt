/*
 * Leaves any request it gets as it is, so only default settings apply.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

internal object SleepHomeVMGetEveryHelpSleepClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // no extra request configuration
    }
}
