/*
 * Gives a ViewPager2 two fragment pages: position 0 builds FragmentDialMarketNew, and any other
 * position builds FragmentMyDial.
 */
package com.renrilin.health.ui.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 表盘页适配器
 * - 页 0：[FragmentDialMarketNew]
 * - 页 1：[FragmentMyDial]
 */
class DialPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    /**
     * With a count of 2, the else branch only ever receives position 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FragmentDialMarketNew()
        else -> FragmentMyDial()
    }
}
