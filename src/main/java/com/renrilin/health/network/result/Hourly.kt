package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class Hourly(
    var fxTime: String = "",
    var temp: String = "",
    var icon: String = "",
    var text: String = ""
)
