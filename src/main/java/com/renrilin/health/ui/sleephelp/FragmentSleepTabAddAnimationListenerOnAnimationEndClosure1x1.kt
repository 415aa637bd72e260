/*
 * Handles a loaded list of music plans by showing only the first one. It stores that plan in
 * sleepHomeVM.musicPlan, hides llData and shows llPlan, then fills the title, subtitle and a
 * rounded image (radius 20) from the plan's first media entry. Finally it makes tvStart pop the
 * back stack and switch to FRAGMENT_SLEEP_PLAN.
 */
package com.renrilin.health.ui.sleephelp

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.util.GlideUtil

internal class FragmentSleepTabAddAnimationListenerOnAnimationEndClosure1x1(private val tab: FragmentSleepTab) : (ArrayList<MusicPlanResultItem>) -> Unit {
    override fun invoke(it: ArrayList<MusicPlanResultItem>) {
        // Requires at least one plan. An empty list throws IndexOutOfBoundsException here, before
        // any view changes.
        tab.sleepHomeVM.musicPlan.value = it[0]
        tab.binding.llData.visibility = View.GONE
        tab.binding.llPlan.visibility = View.VISIBLE
        tab.binding.tvPlanTitle.text = it[0].name
        tab.binding.tvPlanType.text = it[0].subName
        tab.binding.apply {
            // Also requires the first plan to have at least one media entry. Its xImgUrl is the
            // image loaded into ivPlan.
            GlideUtil.loadRoundedImg(tab,
                it[0].mediaInfoVOList[0].xImgUrl,ivPlan,20)
        }
        tab.binding.tvStart.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                tab.apply {
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_PLAN
                }
            }
        })
    }
}
