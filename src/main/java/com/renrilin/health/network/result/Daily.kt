/*
 * Holds one entry of a network result as plain string fields, decoded from serialized data through
 * kotlinx.serialization.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Every property is a String with a default, so kotlinx.serialization treats each key as optional
 * and fills any absent one with the empty string; callers must parse numeric-looking values such
 * as tempMax themselves.
 */
@Serializable
data class Daily(
    val cloud: String = "",
    val fxDate: String = "",
    val humidity: String = "",
    val iconDay: String = "",
    val iconNight: String = "",
    val moonPhase: String = "",
    val moonPhaseIcon: String = "",
    val moonrise: String = "",
    val moonset: String = "",
    val precip: String = "",
    val pressure: String = "",
    val sunrise: String = "",
    val sunset: String = "",
    val tempMax: String = "",
    val tempMin: String = "",
    val textDay: String = "",
    val textNight: String = "",
    val uvIndex: String = "",
    val vis: String = "",
    val wind360Day: String = "",
    val wind360Night: String = "",
    val windDirDay: String = "",
    val windDirNight: String = "",
    val windScaleDay: String = "",
    val windScaleNight: String = "",
    val windSpeedDay: String = "",
    val windSpeedNight: String = ""
)
