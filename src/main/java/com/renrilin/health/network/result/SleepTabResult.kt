package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class SleepTabResult(
    var id: Int = 0,
    var name: String = "",
    var code: String = "",
    var type: Int = 0,
    var sort: Int = 0,
    var selected: Int = 0
)
