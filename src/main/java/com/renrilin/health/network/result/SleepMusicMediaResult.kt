/*
 * A paged media reply: the total count and the rows of MediaInfoVO, both defaulting when absent.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class SleepMusicMediaResult(
    var total: Int = 0,
    var rows: List<MediaInfoVO> = emptyList()
)
