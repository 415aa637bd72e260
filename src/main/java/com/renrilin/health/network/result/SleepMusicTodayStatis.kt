/*
 * Today's totals: durMindful and durMoxib as ints and relaxIdx as a string, each defaulting when
 * absent.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class SleepMusicTodayStatis(
    var durMindful: Int = 0,
    var durMoxib: Int = 0,
    var relaxIdx: String = ""
)
