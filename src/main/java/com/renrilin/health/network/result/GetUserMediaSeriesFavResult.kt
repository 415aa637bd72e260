/*
 * Serializable response where id and code default to 0, but data has no default and must be
 * present to decode.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
class GetUserMediaSeriesFavResult(var id: Int = 0, var code: Int = 0, var data: List<MusicPlanResultItem>)
