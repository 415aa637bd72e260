/*
 * Feeds a ViewPager2 one FragmentRecipeContent per page, each given one day's recipe list under
 * the key "data".
 */
package com.renrilin.health.adapter.viewpager_adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrilin.health.network.result.GetRecipeContentList
import com.renrilin.health.ui.plan.FragmentRecipeContent

class RecipePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return mData.size
    }

    var mData = arrayListOf<String>()
    var mDay = arrayListOf<Int>()
    var mDayData = linkedMapOf<Int, List<GetRecipeContentList.DataDTO>>()

    override fun createFragment(position: Int): Fragment {
        val fragment = FragmentRecipeContent()
        val bundle = Bundle()
        // The page count comes from mData, but the list comes from mDayData keyed by
        // mDay[position]. So mDay needs an entry for every page, and each mapped list must be an
        // ArrayList for the cast to succeed.
        bundle.putParcelableArrayList("data", mDayData[mDay[position]] as ArrayList<out Parcelable>)
        fragment.arguments = bundle
        return fragment
    }

}
