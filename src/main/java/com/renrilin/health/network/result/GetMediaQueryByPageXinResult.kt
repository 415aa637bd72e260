/*
 * Models a paged media query response for kotlinx.serialization; every field has a default, so
 * JSON lacking a key decodes to zero, empty or false values.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetMediaQueryByPageXinResult(
    val code: Int = 0,
    val data: Data = Data(),
    val msg: String = ""
) {
    /**
     * Annotated separately so the outer generated serializer can decode the data field.
     */
    @Serializable
    data class Data(
        val countId: String = "",
        val current: Int = 0,
        val maxLimit: String = "",
        val optimizeCountSql: Boolean = false,
        val pages: Int = 0,
        val records: List<MediaInfoVO> = listOf(),
        val searchCount: Boolean = false,
        val size: Int = 0,
        val total: Int = 0
    )
}
