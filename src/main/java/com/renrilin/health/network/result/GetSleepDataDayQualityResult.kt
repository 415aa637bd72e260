/*
 * Holds sleep quality, its description and a remark as text, each defaulting to empty when
 * missing.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetSleepDataDayQualityResult(
    var sleepQuality: String = "",
    var qualityDesc: String = "",
    var remark: String = ""
)
