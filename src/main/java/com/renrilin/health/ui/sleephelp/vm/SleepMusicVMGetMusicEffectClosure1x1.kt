package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

/**
 * Request block for the music effect list: filters by the mindful effects category.
 */
internal object SleepMusicVMGetMusicEffectClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // Only this category is sent, so the list holds nothing from any other category unless a
        // later block on the same request adds more parameters.
        request.param("categoryCode", "mindful_effects");
    }
}
