/*
 * Serializable response model whose properties all have defaults, so keys missing from input take
 * those defaults, including a fresh Refer.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class QWeather7d(
    val code: String = "",
    val daily: List<Daily> = listOf(),
    val fxLink: String = "",
    val refer: Refer = Refer(),
    val updateTime: String = ""
)
