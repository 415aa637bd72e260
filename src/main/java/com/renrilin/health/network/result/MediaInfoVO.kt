/*
 * Holds one media item decoded by kotlinx.serialization, with its ids, names, image, audio and
 * video URLs, durations, counters, timestamps and series, category and plan fields. Every property
 * has a default, so a key missing from the input decodes as zero, false or an empty string.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaInfoVO(
        var id: Long = 0,
        var seriesId: Long = 0,
        var name: String = "",
        var remark: String = "",
        var imgUrl: String = "",
        @SerialName("ximgUrl")
        val xImgUrl: String = "",
        @SerialName("yimgUrl")
        val yImgUrl: String = "",
        val smallImgUrl: String = "",
        val storyImgUrl: String = "",
        var audioUrl: String = "",
        var videoUrl: String = "",
        var audioDur: Int = 0,
        var videoDur: Int = 0,
        var emotion: Int = 0,
        var playCount: Int = 0,
        var goodCount: Int = 0,
        var shareCount: Int = 0,
        var playersCount: Int = 0,
        var createTime: String = "",
        var updateTime: String = "",
        var groupName: String = "",
        var seriesName: String = "",
        var seriesSubName: String = "",
        var categoryId: Long = 0,
        var categoryCode: String = "",
        var mediaPlanItemId: Long = 0,
        var mediaPlanItemStatus: Int = 0,
        var fav: Int = 0,
        var seriesFav: Int = 0,
        var favCount: Int = 0,
        var pusherName: String = "",
        var pusherAvatarUrl: String = "",


        var selected: Boolean = false,
        var showAnim: Boolean = false,


        var tag: String = "",
)
