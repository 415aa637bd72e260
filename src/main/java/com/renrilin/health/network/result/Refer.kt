package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Data sources and licences QWeather names with a forecast.
 */
@Serializable
data class Refer(
    val license: List<String> = listOf(),
    val sources: List<String> = listOf()
)
