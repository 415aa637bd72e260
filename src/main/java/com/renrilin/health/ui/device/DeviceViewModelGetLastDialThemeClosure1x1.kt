/*
 * Adds two parameters to a UrlRequest: limit, fixed at 3, and the deviceId given at construction.
 */
package com.renrilin.health.ui.device

import com.drake.net.request.UrlRequest

internal class DeviceViewModelGetLastDialThemeClosure1x1(
    private val deviceId: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.param("limit", 3)
        it.param("deviceId", deviceId)
    }
}
