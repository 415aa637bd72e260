/*
 * Holds a weight plan's day counts and start date; absent keys decode to defaults.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class WeightPlanBean(
    val futureDays: Int = 0,
    val pastDays: Int = 0,
    val planDays: Int = 0,
    val startDate: String = ""
)
