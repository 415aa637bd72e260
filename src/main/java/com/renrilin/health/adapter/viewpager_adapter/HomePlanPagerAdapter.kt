/*
 * Supplies one FragmentCard per recipe in mData to a ViewPager, passing that recipe as a
 * Parcelable under the key "data".
 */
package com.renrilin.health.adapter.viewpager_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.ui.plan.FragmentCard

class HomePlanPagerAdapter(fragmentActivity: FragmentManager) : FragmentPagerAdapter(fragmentActivity) {
    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Assign mData before the pager is attached or refreshed, since getCount and getItem both read
     * it directly.
     */
    var mData: List<GetRecipeListResult.DataDTO> = arrayListOf()

    override fun getItem(position: Int): Fragment {
        val card = FragmentCard()
        val i = position % mData.size
        val bundle = Bundle()
        println("index = $i")
        bundle.putParcelable("data", mData[i])
        card.arguments = bundle
        return card
    }

}
