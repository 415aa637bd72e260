/*
 * Shows DialInfo entries in item_watch_window rows. It writes the name to tv_name and hands the
 * thumbnail URL, along with the item's gif flag, to GlideUtil for a rounded image.
 */
package com.renrilin.health.adapter

import android.widget.ImageView
import android.widget.TextView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.DialInfo
import com.renrilin.health.databinding.ItemWatchWindowBinding
import com.renrilin.health.util.GlideUtil

/**
 *  desc   : 表盘市场适配器
 */
class DeviceDialRecentAdapterNew :
    BaseDidoQuickAdapter<DialInfo, BaseDidoDataBindingHolder<ItemWatchWindowBinding>>(
        R.layout.item_watch_window
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemWatchWindowBinding>,
        item: DialInfo?
    ) {
        holder.getView<TextView>(R.id.tv_name).text = item?.name
        // Loads only when both the item and its thumbnail are non-null. Otherwise the image view
        // is left untouched while the name is still set, to empty text for a null item.
        if (item?.thumbnail != null) {
            GlideUtil.loadRoundedImg(
                context,
                item.isLoadGif,
                item.thumbnail!!,
                holder.getView<ImageView>(R.id.iv_watch_window)
            )
        }
    }

}
