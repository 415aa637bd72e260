/*
 * Click handler that calls the fragment's goVip on each single click.
 */
package com.renrilin.health.ui.sleephelp

import android.view.View
import com.renrilin.health.base.OnClickEvent

class FragmentSleepPlanNewInitDataClosure3x4(private val fragment: FragmentSleepPlanNew) : OnClickEvent() {
    override fun singleClick(v: View) {
        fragment.goVip()
    }
}
