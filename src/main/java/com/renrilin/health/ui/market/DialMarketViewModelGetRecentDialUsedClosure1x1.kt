/*
 * Fills a UrlRequest's query parameters, setting limit to 6 and deviceId to the value given at
 * construction.
 */
package com.renrilin.health.ui.market

import com.drake.net.request.UrlRequest

// ─── 最近使用 ────────────────────────────────────────────────────────────────
internal class DialMarketViewModelGetRecentDialUsedClosure1x1(private val deviceId: String) : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        req.param("limit", 6)
        req.param("deviceId", deviceId)
    }
}
