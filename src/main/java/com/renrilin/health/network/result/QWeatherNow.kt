/*
 * A current-weather reply for kotlinx.serialization: a status code plus a Now reading, each
 * keeping its default when absent.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class QWeatherNow(
    var code: String = "",
    var now: Now = Now()
)
