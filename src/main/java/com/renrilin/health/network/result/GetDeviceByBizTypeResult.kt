/*
 * Result holding a list of Data device entries, extending BaseCommonResult.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

data class GetDeviceByBizTypeResult(
    var data: List<Data> = emptyList()
) : BaseCommonResult() {
    /**
     * Defaults on every field let kotlinx.serialization decode entries that omit keys.
     */
    @Serializable
    data class Data(
        val bizType: Int = 0,
        val classifyId: Int = 0,
        val code: String = "",
        val deviceDesc: String = "",
        val deviceImg: String = "",
        val deviceName: String = "",
        val id: Int = 0,
        val oemCode: String = ""
    )
}
