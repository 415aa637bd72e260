/*
 * Runs as a coroutine task that passes the picture path and the fragment to sendVpDial along with
 * every rectangular template listed here. sendVpDial takes the template whose bitmap size equals
 * the fragment's width and height, or else the one with the nearest pixel count. This list
 * therefore decides which rectangular screens get an exact fit and which get the nearest size.
 */
package com.renrilin.health.ui.market

import com.evmero.protocol.customui.JLRect240296WatchUIType
import com.evmero.protocol.customui.JLRect320360WatchUIType
import com.evmero.protocol.customui.JLRect320386WatchUIType
import com.evmero.protocol.customui.JLRect368448WatchUIType
import com.evmero.protocol.customui.JLRect390450WatchUIType
import com.evmero.protocol.customui.JLRect410502WatchUIType
import com.evmero.protocol.customui.Rect135240WatchUIType
import com.evmero.protocol.customui.Rect167240WatchUIType
import com.evmero.protocol.customui.Rect172320WatchUIType
import com.evmero.protocol.customui.Rect200320WatchUIType
import com.evmero.protocol.customui.Rect240240WatchUIType
import com.evmero.protocol.customui.Rect240280WatchUIType
import com.evmero.protocol.customui.Rect240286QFNWatchUIType
import com.evmero.protocol.customui.Rect320380QFNWatchUIType
import com.evmero.protocol.customui.ZKRect240284WatchUIType
import kotlinx.coroutines.CoroutineScope

/**
 * Watch (VP) custom dial for a rectangular screen, encoded by the SDK's rectangular dial templates.
 */
class SetVpCustomUIRectangleTask(private val path: String, private val fragment: FragmentCustomDial) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh template list is built on every run. Order matters only when two templates are
        // equally near in pixel count, and then the earlier one wins.
        sendVpDial(
            path, fragment, listOf(
                Rect135240WatchUIType(), Rect167240WatchUIType(), Rect172320WatchUIType(), Rect200320WatchUIType(),
                Rect240240WatchUIType(), Rect240280WatchUIType(), ZKRect240284WatchUIType(), Rect240286QFNWatchUIType(),
                JLRect240296WatchUIType(), JLRect320360WatchUIType(), Rect320380QFNWatchUIType(), JLRect320386WatchUIType(),
                JLRect368448WatchUIType(), JLRect390450WatchUIType(), JLRect410502WatchUIType()
            )
        )
    }
}
