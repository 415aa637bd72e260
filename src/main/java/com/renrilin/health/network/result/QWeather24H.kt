/*
 * Serializable response model whose properties all have defaults, so decoding succeeds even when
 * input omits any key.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class QWeather24H(
    val code: String = "",
    val fxLink: String = "",
    val hourly: List<Hourly> = listOf(),
    val updateTime: String = ""
)
