/*
 * Supplies the two pages of the blood view pager: a blood-lipid fragment at position 0 and a
 * uric-acid fragment at position 1.
 */
package com.renrilin.health.ui.blood_comp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BloodViewPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    /**
     * This count must match the branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentBloodBodyfat() // 血脂
            1 -> FragmentBloodUricacid() // 尿酸
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
