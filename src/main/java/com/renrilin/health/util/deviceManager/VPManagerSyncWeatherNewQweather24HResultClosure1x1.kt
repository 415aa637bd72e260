/*
 * A single shared object that attaches a new GsonConverter to the given UrlRequest, so its
 * response is parsed with Gson.
 */
package com.renrilin.health.util.deviceManager

import com.drake.net.request.UrlRequest
import com.renrilin.health.network.net.GsonConverter

// 为 24 小时天气请求设置 Gson 转换器
internal object VPManagerSyncWeatherNewQweather24HResultClosure1x1 : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setConverter(GsonConverter())
    }
}
