/*
 * Fills item_video_play rows from MediaInfoVO entries: a cover image loaded through GlideUtil, the
 * remark, the favourite count and the title as text, and a heart icon chosen by the favourite
 * flag. The love, share and use views are registered as child click targets, so those taps are
 * handled by whatever listens to the adapter.
 */
package com.renrilin.health.ui.sleephelp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemVideoPlayBinding
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.GlideUtil

class MediaPlayAdapter : BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<ItemVideoPlayBinding>>(R.layout.item_video_play)  {

    init {
        addChildClickViewIds(R.id.ll_love)
        addChildClickViewIds(R.id.iv_share)
        addChildClickViewIds(R.id.tv_use)
    }

    override fun convert(holder: BaseDidoDataBindingHolder<ItemVideoPlayBinding>, item: MediaInfoVO) {
        val appCompatImageView = holder.getView<AppCompatImageView>(R.id.iv_video_cover)
        GlideUtil.loadImg(context, item.yImgUrl,appCompatImageView)
        holder.setText(R.id.tv_play_detail, item.remark)
        holder.setText(R.id.tv_love_number, item.favCount.s)
        holder.setText(R.id.tv_music_title, item.name)

        // Only fav == 1 shows the loved icon, and 0 or any other value shows the plain one; both
        // branches set the icon because rows are reused.
        if(item.fav == 1) {
            holder.setImageResource(R.id.iv_love, R.mipmap.ic_sleep_loved)
        }else {
            holder.setImageResource(R.id.iv_love, R.mipmap.ic_sleep_love)
        }
    }
}
