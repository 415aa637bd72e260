/*
 * Suspend block that only calls WristbandManager.readHealth, ignoring the scope it receives, and
 * returns once that call returns.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope

internal class FragmentSleepMusicInitOnClickListenSingleClickClosure4x3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /*读取设备状态是否正在同步数据*/
        WristbandManager.getInstance().readHealth()
    }
}
