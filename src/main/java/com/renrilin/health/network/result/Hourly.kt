package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * One hour of the QWeather 24-hour forecast; like [Daily], every field is a String defaulting to "".
 */
@Serializable
data class Hourly(
    val cloud: String = "",
    val dew: String = "",
    val fxTime: String = "",
    val humidity: String = "",
    val icon: String = "",
    val pop: String = "",
    val precip: String = "",
    val pressure: String = "",
    val temp: String = "",
    val text: String = "",
    val wind360: String = "",
    val windDir: String = "",
    val windScale: String = "",
    val windSpeed: String = ""
)
