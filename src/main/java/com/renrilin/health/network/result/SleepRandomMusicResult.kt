/*
 * Holds one sleep-music record decoded with kotlinx.serialization; each property has a default, so
 * fields missing from the input take that default instead of failing decoding.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class SleepRandomMusicResult(
    var id: Long = 0,
    var name: String = "",
    var remark: String = "",
    var imgUrl: String = "",
    var audioUrl: String = "",
    var videoUrl: String = "",
    var tagCode: String = "",
    var playCount: Int = 0,
    var goodCount: Int = 0,
    var shareCount: Int = 0,
    var orderNo: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var fav: Int = 0
) {
    /**
     * The serialization plugin adds serializer() to this companion, and code elsewhere can attach
     * extension members to it.
     */
    companion object
}
