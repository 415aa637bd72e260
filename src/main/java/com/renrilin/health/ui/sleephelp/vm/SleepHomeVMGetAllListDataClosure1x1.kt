/*
 * Sets up a request so its response is decoded with a GsonConverter and it carries a limit
 * parameter of 30.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.UrlRequest
import com.renrilin.health.network.net.GsonConverter

internal object SleepHomeVMGetAllListDataClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = GsonConverter()
        request.param("limit", 30)
    }
}
