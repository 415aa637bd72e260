/*
 * One Json instance, built once when the object is first used, so every decode shares the same
 * lenient settings.
 */
package com.renrilin.health.util

import kotlinx.serialization.json.Json

/**
 * The JSON reader behind parseBody/decodeFromString: fields the app does not declare are skipped,
 * and a null or unknown value for a field with a default takes the default.
 */
object SerializationUtil {
    val jsonDecoder = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
