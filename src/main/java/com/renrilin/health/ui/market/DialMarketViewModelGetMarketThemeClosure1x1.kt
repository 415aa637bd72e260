/*
 * Fills a UrlRequest's query parameters, setting limit to 100 and deviceId to the value given at
 * construction.
 */
package com.renrilin.health.ui.market

import com.drake.net.request.UrlRequest

// ─── 远端主题列表 ────────────────────────────────────────────────────────────
internal class DialMarketViewModelGetMarketThemeClosure1x1(private val deviceId: String) : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        req.param("limit", 100)
        req.param("deviceId", deviceId)
    }
}
