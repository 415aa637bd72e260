/*
 * Sends a POST to the favourite endpoint with the series id, info id and fav value as a JSON body,
 * then suspends until the response arrives.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.Post
import com.renrilin.health.network.result.EmptyObject
import kotlinx.coroutines.CoroutineScope

internal class SleepHomeVMChangeFavStateClosure(
    private val seriesId: Long?,
    private val infoId: Long?,
    private val fav: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.Post<EmptyObject?>("userMediaFav/fav") {
            json("seriesId" to seriesId, "infoId" to infoId, "fav" to fav)
        }.await()
    }
}
