/*
 * Suspend block for a single click: when no play time remains, it takes the track's duration from
 * its audio URL as the new remaining time, then calls checkTime.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.util.AudioTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FragmentSleepMusicHaveDevicePlayInitListenerSingleClickClosure1x1(
    private val play: FragmentSleepMusicHaveDevicePlay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //播放到结束
        if (play.remainingPlayTime <= 0L) {
            //调用多媒体接口，配置播放时间
            val playTime = AudioTimeUtil.getDurationFromUrl(play.music.audioUrl)
            play.remainingPlayTime = playTime
        }
        // checkTime always runs on the main dispatcher, whatever dispatcher the duration lookup
        // ran on.
        withContext(Dispatchers.Main){
            play.checkTime()
        }
    }
}
