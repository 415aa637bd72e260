package com.renrilin.health.ui.sleephelp

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.util.ToastUtils

class FragmentSleepPlanNewInitDataClosure3x3(private val fragment: FragmentSleepPlanNew) : OnClickEvent() {
    override fun singleClick(v: View) {
        // Assumes sortedGrouped has an entry for every tab; a missing index throws.
        val position = fragment.binding.tabLayout.selectedTabPosition
        val mediaInfoList = fragment.sortedGrouped[position]
        if (mediaInfoList.isEmpty()) {
            ToastUtils.show("播放列表为空")
            return
        }
        // completeCount picks the next track; with no plan value it starts at 0. A count at or past
        // the stage's end plays its last track.
        val index = fragment.sleepHomeVM.musicPlan.value?.completeCount ?: 0
        val playInfo = mediaInfoList[index.coerceIn(0, mediaInfoList.size - 1)]
        fragment.sleepHomeVM.commonMusic = playInfo
        // Clears any queued plan before switching the play type so the device screen starts from
        // this track.
        fragment.sleepHomeVM.prepareMusicPlan.clear();
        fragment.sleepHomeVM.isPlanMusic = true
        fragment.sleepHomeVM.playType = SleepHomeVM.PlayType.SLEEP_PLAN
        fragment.mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_MUSIC_DEVICE
    }
}
