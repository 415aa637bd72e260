/*
 * Holds a flat record of fifteen string fields that kotlinx.serialization fills when decoding.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so keys absent from the input decode to "" instead
 * of raising a MissingFieldException.
 */
@Serializable
data class Now(
    val cloud: String = "",
    val dew: String = "",
    val feelsLike: String = "",
    val humidity: String = "",
    val icon: String = "",
    val obsTime: String = "",
    val precip: String = "",
    val pressure: String = "",
    val temp: String = "",
    val text: String = "",
    val vis: String = "",
    val wind360: String = "",
    val windDir: String = "",
    val windScale: String = "",
    val windSpeed: String = ""
) {
    companion object {}
}
