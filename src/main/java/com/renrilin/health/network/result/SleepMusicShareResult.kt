package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
class SleepMusicShareResult
