package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * 助眠专属音乐类目列表的成员
 */
@Serializable
data class SleepExclusiveMusicItem(
    var id: Long = 0,
    var name: String = "",
    var subName: String = "",
    var remark: String = "",
    var categoryId: Long = 0,
    var categoryCode: String = "",
    var totalCount: String = "",
    var completeCount: String = "",
    var mediaInfoVOList: List<MediaInfoVO> = emptyList(),
)
