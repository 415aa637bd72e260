/*
 * Serializable holder mapping its one property, empty, to the JSON key queryDate.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmptyObject(
    @SerialName("queryDate")
    var empty: String = ""
)
