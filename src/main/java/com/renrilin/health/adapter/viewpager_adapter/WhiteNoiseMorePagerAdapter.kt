/*
 * Feeds a ViewPager2 one FragmentWhiteNoise per tab bean in title, telling each fragment its
 * category through the type string in its arguments.
 */
package com.renrilin.health.adapter.viewpager_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrilin.health.bean.WhiteNoiseTabBean
import com.renrilin.health.ui.sleephelp.FragmentWhiteNoise

class WhiteNoiseMorePagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    /**
     * This tab list sets the page count, so after replacing it the pager needs a dataset change
     * notification to pick up the new pages.
     */
    var title = arrayListOf<WhiteNoiseTabBean>()
    override fun getItemCount(): Int {
        return title.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = FragmentWhiteNoise()
        val bundle = Bundle()
        bundle.putString("type", title[position].type)
        fragment.arguments = bundle
        return fragment
    }

}
