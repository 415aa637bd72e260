/*
 * Suspend block that forwards a caller-built music-player packet unchanged to the wristband
 * through WristbandManager.setMusicStatus; the scope argument is not used.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerMusicPlayerPacket

import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelControlMusicClosure(
    private val packet: ApplicationLayerMusicPlayerPacket
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WristbandManager.getInstance(MyApplication.getInstance()).setMusicStatus(packet)
    }
}
