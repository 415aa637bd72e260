/*
 * Holds one music plan entry decoded with kotlinx.serialization, including progress counts, image
 * URLs, media items and a tag flag.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Color and the three image URLs have no defaults, so decoding fails when any is missing; hasTag
 * is read from the JSON key "tags".
 */
@Serializable
data class MusicPlanResultItem (
    var id:Long = 0,
    var name:String = "",
    var subName:String = "",
    var remark:String = "",
    var categoryId:Long = 0,
    var categoryCode:String = "",
    var totalCount:Int = 0,
    var completeCount:Int = 0,
    var fav:Int = 0,
    var color:String,
    var fimgUrl:String,
    var bimgUrl:String,
    var limgUrl:String,
    var mediaInfoVOList:ArrayList<MediaInfoVO> = arrayListOf(),
    @SerialName("tags")
    var hasTag:Int = 0, // 是否打了标签,0-未打,1-已打
)
