/*
 * Writes a JSON body holding themeId and deviceId, both taken from the constructor, into a
 * BodyRequest.
 */
package com.renrilin.health.ui.market

import com.drake.net.request.BodyRequest

// ─── 记录使用 ────────────────────────────────────────────────────────────────
internal class DialMarketViewModelUploadUseRecordClosure1x1(private val themeId: Long, private val deviceId: String) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
        req.json("themeId" to themeId, "deviceId" to deviceId)
    }
}
