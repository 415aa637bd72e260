/*
 * Sorts MediaInfoVO items by ascending id; any other element type throws ClassCastException.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.network.result.MediaInfoVO

class FragmentSleepPlanNewInitDataInvokeLambdaInlinedSortedByClosure3x2x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MediaInfoVO).id, (b as MediaInfoVO).id)
}
