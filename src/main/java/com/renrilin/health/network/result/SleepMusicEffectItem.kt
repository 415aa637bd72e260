/*
 * Holds one decoded series entry and its media list as kotlinx.serialization data classes; every
 * field has a default, so a payload missing any key still decodes.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * All members except subName and color are var and can change after decoding; totalCount and
 * completeCount stay strings, and an absent mediaInfoVOList decodes as an empty list rather than
 * null.
 */
@Serializable
data class SleepMusicEffectItem(
    var id: Long = 0,
    var name: String = "",
    var remark: String = "",
    var categoryId: Long = 0,
    var categoryCode: String = "",
    var totalCount: String = "",
    var completeCount: String = "",
    var mediaInfoVOList: List<MediaInfoVO> = emptyList(),
    var videoUrl: String = "",
    var localUrl: Int = 0,
    val subName : String = "",//标染字段
    val color : String = ""//标染背景色
) {
    @Serializable
    data class MediaInfoVO(
        var id: Long = 0,
        var seriesId: Long = 0,
        var name: String = "",
        var remark: String = "",
        var imgUrl: String = "",
        var audioUrl: String = "",
        var videoUrl: String = "",
        var audioDur: String = "",
        var videoDur: String = "",
        var emotion: Int = 0,
        var playCount: Int = 0,
        var goodCount: Int = 0,
        var shareCount: Int = 0,
        var playersCount: Int = 0,
        var orderNo: String = "",
        var createTime: String = "",
        var updateTime: String = "",
        var groupName: String = "",
        var seriesName: String = "",
        var seriesSubName: String = "",
        var categoryId: Long = 0,
        var categoryCode: String = "",
        var mediaPlanItemId: String = "",
        var mediaPlanItemStatus: String = "",
        var fav: Int = 0,
        var seriesFav: String = "",
        var smallImgUrl: String = ""
    )
}
