package com.renrilin.health.ui.sleephelp

import com.renrilin.health.network.result.MediaInfoVO
import java.util.concurrent.atomic.AtomicReference

/**
 * Tells whether a track's position in the prepared list lies inside the range to remove.
 */
internal class FragmentSleepMusicHaveDevicePlayInitDataClosure6x1(
    private val play: FragmentSleepMusicHaveDevicePlay,
    private val rangeToRemove: AtomicReference<IntRange?>
) : (MediaInfoVO) -> Boolean {
    override fun invoke(it: MediaInfoVO): Boolean {
        val index = play.prepareMusicList.indexOf(it)
        // The range must be set before this runs; a null range throws here. A track absent from
        // the list gives index -1, which is outside any non-negative range.
        return index in rangeToRemove.get()!!
    }
}
