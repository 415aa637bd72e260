/*
 * A kotlinx.serialization reply with code, msg and a list of effect items; absent keys keep their
 * defaults.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class SleepMusicEffectResult(
    var code: Int = 0,
    var msg: String = "",
    var data: List<SleepMusicEffectItem> = emptyList()
)
