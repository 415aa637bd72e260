/*
 * A plain class, not a data class; both fields stay null when the reply omits them.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
class SleepMusicShareResult(val infoName: String? = null, val durMindful: Int? = null)
