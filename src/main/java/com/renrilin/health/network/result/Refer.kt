package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class Refer(
    var sources: List<String> = emptyList(),
    var license: List<String> = emptyList()
)
