/*
 * Holds a day's Hrp minimum, average and maximum as ints, each 0 when the JSON leaves it out.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetSleepDataDayHrpResult(
    var hrpMin: Int = 0,
    var hrpAvg: Int = 0,
    var hrpMax: Int = 0
)
