/*
 * Binds each MediaInfoVO to a collected-music row, loading its small image with rounded corners
 * through GlideUtil into iv_image and writing its name into tv_music_name.
 */
package com.renrilin.health.ui.sleephelp.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.LayoutCollectMusicBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.GlideUtil

class SleepMusicCollectAdapter : BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<LayoutCollectMusicBinding>>(
    R.layout.layout_collect_music
) {


    override fun convert(holder: BaseDidoDataBindingHolder<LayoutCollectMusicBinding>, item: MediaInfoVO) {
        // The holder's itemView is passed as the load context, and 20 is the corner value given to
        // the rounded loader.
        GlideUtil.loadRoundedImg(holder.itemView, item.smallImgUrl, holder.getView(R.id.iv_image), 20)
        holder.setText(R.id.tv_music_name,item.name)
    }
}
