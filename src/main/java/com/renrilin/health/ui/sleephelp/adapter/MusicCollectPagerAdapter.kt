/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list size, and page n
 * returns list[n] itself.
 */
package com.renrilin.health.ui.sleephelp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MusicCollectPagerAdapter(fragmentActivity: FragmentActivity, val list: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment = list[position]
    override fun getItemCount(): Int = list.size
}
