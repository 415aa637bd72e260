/*
 * Serializable data classes modelling a dial category with its nested themes; every property has a
 * default, so kotlinx.serialization decodes it as optional.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetDeviceDialThemeItem(
    var id: Long = 0L,
    var code: String = "",
    var name: String = "",
    var themeVOList: List<ThemeVO> = emptyList()
) {
    /**
     * One themeVOList entry; its id defaults to -1, unlike the enclosing item's 0.
     */
    @Serializable
    data class ThemeVO(
        var id: Long = -1L,
        var name: String = "",
        var thumbnail: String = "",
        var downloadUrl: String = "",
        var state: Int = 0,
        var createTime: String = "",
        var updateTime: String = "",
        var categoryId: Long = 0L,
        var deviceId: Int = 0,
        var deviceName: String = "",
        var categoryName: String = ""
    )
}
