/*
 * Shows one row per SleepMusicEffectItem using the fragment_sleep_home_page_xin layout. Binding is
 * handed to MyViewHolder.onBind along with the position, the item and the hosting
 * FragmentActivity. setListData swaps in a new list and redraws every row.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.R
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.ui.sleephelp.adapter.viewholder.MyViewHolder

class XinSleepHomePageAdapter(private var context: FragmentActivity?, private var itemDataList:MutableList<SleepMusicEffectItem>?, val type: Int) : RecyclerView.Adapter<MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_sleep_home_page_xin, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! throws NullPointerException if the list is null when a row is bound; the activity
        // is passed as-is and may be null.
        holder.onBind(position, itemDataList!![position],context)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so setListData must never be given null while the adapter is
        // attached.
        return itemDataList!!.size
    }

    fun setListData(data: MutableList<SleepMusicEffectItem>?) {
        itemDataList = data
        notifyDataSetChanged()
    }

    /**
     * A constant type means every row shares one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

}
