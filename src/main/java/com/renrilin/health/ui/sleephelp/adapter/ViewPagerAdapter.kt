/*
 * Supplies a practically endless run of rows inflated from item_view_pager, with each holder
 * exposing the row's iv_img image view.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder
import com.renrilin.health.network.result.SleepMusicEffectItem

class ViewPagerAdapter(mContext: Context, data: List<SleepMusicEffectItem>) :
    RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder>() {
    /**
     * The constructor's context and list are copied into mutable fields, so callers can replace
     * them later.
     */
    var mContext = mContext
    var data = data
    open class ViewPagerViewHolder(view: View) : BaseDidoViewHolder(view) {
        /**
         * Declared nullable because findViewById returns null when the inflated layout has no
         * iv_img.
         */
        var ivImg: AppCompatImageView? = view.findViewById<AppCompatImageView>(R.id.iv_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(
            R.layout.item_view_pager, parent, false
        )



        return ViewPagerViewHolder(view)
    }



    override fun getItemCount(): Int {
        // Reporting Integer.MAX_VALUE lets positions run from 0 up to 2147483646, which makes
        // scrolling effectively endless regardless of how many items data holds.
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
    }
}
