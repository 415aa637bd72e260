/*
 * Binds each MusicPlanResultItem to a card that reuses the collect-music layout. The card gets a
 * rounded image from limgUrl, a background color parsed from the item's color string, and the
 * item's name.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.graphics.Color
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.LayoutCollectMusicBinding
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.util.GlideUtil

class SleepMusicSeriesAdapter : BaseDidoQuickAdapter<MusicPlanResultItem, BaseDidoDataBindingHolder<LayoutCollectMusicBinding>>(
    R.layout.layout_collect_music
) {
    override fun convert(holder: BaseDidoDataBindingHolder<LayoutCollectMusicBinding>, item: MusicPlanResultItem) {
        GlideUtil.loadRoundedImg(holder.itemView, item.limgUrl, holder.getView(R.id.iv_image), 20)
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". It throws
        // IllegalArgumentException on a string it cannot parse, which fails the bind.
        holder.setBackgroundColor(R.id.ll_bg, Color.parseColor(item.color))
        holder.setText(R.id.tv_music_name,item.name)
    }
}
