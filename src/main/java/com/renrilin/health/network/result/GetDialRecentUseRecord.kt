/*
 * Holds one recent-use record decoded with kotlinx.serialization, with its theme nested as
 * ThemeVO; every field has a default, so missing keys decode to zero, -1 or empty strings.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetDialRecentUseRecord(
    var id: Long = 0L,
    var uid: Int = 0,
    var deviceId: Int = 0,
    var themeId: Long = -1L,
    var createTime: String = "",
    var themeVO: ThemeVO=ThemeVO()
) {
    /**
     * Nested theme details decoded from the same object.
     */
    @Serializable
    data class ThemeVO(
        var id: Long = 0L,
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

    /**
     * The serialization plugin adds serializer() to this companion.
     */
    companion object
}
