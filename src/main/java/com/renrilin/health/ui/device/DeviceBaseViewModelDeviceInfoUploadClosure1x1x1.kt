/*
 * Request-configuration lambda that serialises the held GetOTAInfoRequest into the BodyRequest
 * body with Gson and makes Gson decode the reply.
 */
package com.renrilin.health.ui.device

import com.drake.net.request.BodyRequest
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.request.GetOTAInfoRequest
import com.renrilin.health.util.extend.gson

internal class DeviceBaseViewModelDeviceInfoUploadClosure1x1x1(
    private val getOTAInfoRequest: GetOTAInfoRequest
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.gson(getOTAInfoRequest)
        // Assigning the converter replaces any one set before, so this request's response is
        // parsed by GsonConverter.
        request.converter = GsonConverter()
    }
}
