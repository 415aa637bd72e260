/*
 * Suspend block that moves from playback to the share page: it stamps the end time, copies the
 * played tracks into the view model, removes the back stack entry, then switches the main fragment
 * type.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.util.DateUtil
import kotlinx.coroutines.CoroutineScope

internal class FragmentSleepMusicHaveDevicePlayEnterSharePageClosure1x1(
    private val play: FragmentSleepMusicHaveDevicePlay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val endTime = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        play.sleepMusicHaveDevicePlayVM.endTime = endTime
        // Clearing first leaves the share list holding only the tracks in playOverMusicList, with
        // none from an earlier share.
        play.sleepMusicHaveDevicePlayVM.shareMoreList.clear()
        play.sleepMusicHaveDevicePlayVM.shareMoreList.addAll(play.playOverMusicList)
        play.publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
        play.mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_MUSIC_SHARE_XIN
    }
}
