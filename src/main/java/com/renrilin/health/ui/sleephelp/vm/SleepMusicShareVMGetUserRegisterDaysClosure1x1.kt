package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest

/** Request configuration block for the register-days query; it adds nothing to the request. */
internal object SleepMusicShareVMGetUserRegisterDaysClosure1x1 : (UrlRequest) -> Unit {
    /**
     * Leaves the request as built, so only the path, method, group and tag set by the caller
     * apply.
     */
    override fun invoke(request: UrlRequest) {
    }
}
