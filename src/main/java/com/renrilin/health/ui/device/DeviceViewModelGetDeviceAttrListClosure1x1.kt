/*
 * Adds two parameters to a UrlRequest: bizTypeCode, fixed to "biz_device", and the bizCode given
 * at construction.
 */
package com.renrilin.health.ui.device

import com.drake.net.request.UrlRequest

internal class DeviceViewModelGetDeviceAttrListClosure1x1(private val bizCode: String) :
    Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.param("bizTypeCode", "biz_device")
        it.param("bizCode", bizCode)
    }
}
