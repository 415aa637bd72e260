/*
 * Open base class with default values for both properties, so it and its subclasses can be built
 * with no arguments.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Envelope of the Kotlin results read whole (Gson converter): code (200 = OK) and msg; subclasses add data.
 */
@Serializable
open class BaseDataResult {
    var code: Int = 0
    var msg: String = ""
}
