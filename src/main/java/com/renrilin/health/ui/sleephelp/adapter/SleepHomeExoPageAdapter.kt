/*
 * Inflates one fragment_sleep_exo_home_page view per SleepMusicEffectItem and holds its optional
 * iv_img view. Binding only logs the position, so the size of the list alone decides how many
 * pages appear.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.R
import com.renrilin.health.network.result.SleepMusicEffectItem

class SleepHomeExoPageAdapter(
    private var context: Context?,
    var itemDataList: List<SleepMusicEffectItem>?,
    val type: Int
) :
    RecyclerView.Adapter<SleepHomeExoPageAdapter.RecyclerExoItemNormalHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerExoItemNormalHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_sleep_exo_home_page, parent, false)
        return RecyclerExoItemNormalHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerExoItemNormalHolder, position: Int) {
        println("onBindViewHolder position = $position")
    }

    override fun getItemCount(): Int {
        // itemDataList must be set before this is called; a null list throws NullPointerException
        // here.
        return itemDataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports view type 1, so all holders are created the same way and can
        // stand in for each other.
        return 1
    }

    open class RecyclerExoItemNormalHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Nullable because findViewById returns null when the inflated layout has no iv_img.
         */
        var ivImg: AppCompatImageView? = view.findViewById(R.id.iv_img)

    }
}
