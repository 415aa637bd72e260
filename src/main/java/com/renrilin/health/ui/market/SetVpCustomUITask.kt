/*
 * Passes the picture path and the fragment to sendVpDial along with the round templates listed
 * here. A round screen gets the template of its exact size, or failing that the one nearest in
 * pixel count, and on a tie the earlier entry in this list wins.
 */
package com.renrilin.health.ui.market

import com.evmero.protocol.customui.JLRound320WatchUIType
import com.evmero.protocol.customui.JLRound390WatchUIType
import com.evmero.protocol.customui.JLRound412WatchUIType
import com.evmero.protocol.customui.JLRound416WatchUIType
import com.evmero.protocol.customui.JLRound466WatchUIType
import com.evmero.protocol.customui.JLRound480WatchUIType
import com.evmero.protocol.customui.Round240240WatchUIType
import com.evmero.protocol.customui.Round360360WatchUIType
import kotlinx.coroutines.CoroutineScope

/**
 * Watch (VP) custom dial for a round screen, encoded by the SDK's round dial templates.
 */
class SetVpCustomUITask(private val path: String, private val fragment: FragmentCustomDial) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sendVpDial(
            path, fragment, listOf(
                Round240240WatchUIType(), JLRound320WatchUIType(), Round360360WatchUIType(), JLRound390WatchUIType(),
                JLRound412WatchUIType(), JLRound416WatchUIType(), JLRound466WatchUIType(), JLRound480WatchUIType()
            )
        )
    }
}
