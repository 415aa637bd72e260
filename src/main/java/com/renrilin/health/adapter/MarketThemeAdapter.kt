/*
 * Renders each dial theme as a titled row that holds its own horizontal list of dials, and passes
 * taps on those inner dials out through listener. Every bind builds a fresh MarketDialAdapter and
 * horizontal layout manager for the row's RecyclerView and fills it from the theme's themeVOList.
 * A child-click position from the inner adapter is mapped back to the entry at that index of the
 * same list.
 */
package com.renrilin.health.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemDialThemeBinding
import com.renrilin.health.network.result.GetDeviceDialThemeItem

open class MarketThemeAdapter :
    BaseDidoQuickAdapter<GetDeviceDialThemeItem, BaseDidoDataBindingHolder<ItemDialThemeBinding>>(
        R.layout.item_dial_theme
    ) {
    var listener: ThemeDialListener? = null
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemDialThemeBinding>,
        item: GetDeviceDialThemeItem?
    ) {
        holder.getView<TextView>(R.id.tv_theme_title).text = item?.name
        val myDialAdapter = MarketDialAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val rvDial: RecyclerView = holder.getView(R.id.rv_dial)
        rvDial.layoutManager = layoutManager
        rvDial.adapter = myDialAdapter
        // The lambda captures this bind's item, so position 2 resolves to themeVOList[2] of the
        // theme shown in this row. With no listener set nothing is reported; with a null list the
        // listener gets null data.
        myDialAdapter.setOnItemChildClickListener { _, _, position ->
            listener?.onClick(position, item?.themeVOList?.get(position))
        }
        myDialAdapter.setList(item?.themeVOList)
    }

    interface ThemeDialListener {
        fun onClick(position: Int, data: GetDeviceDialThemeItem.ThemeVO?)
    }
}
