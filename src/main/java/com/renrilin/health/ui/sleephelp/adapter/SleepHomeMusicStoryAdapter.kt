/*
 * Fills layout_music_story cards from MediaInfoVO entries and supports paged loading through the
 * BRVAH load-more module. Each bind sets the name, remark, publisher line and like count, picks
 * the heart icon from the fav flag, and loads a rounded cover and a rounded avatar through
 * GlideUtil. Taps on ll_love are registered as child clicks.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.LayoutMusicStoryBinding
import com.renrilin.health.extend.i
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.GlideUtil

class SleepHomeMusicStoryAdapter :
    BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<LayoutMusicStoryBinding>>(R.layout.layout_music_story),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ll_love)
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<LayoutMusicStoryBinding>,
        item: MediaInfoVO,
    ) {
        holder.setText(R.id.tv_music_type, item.name)
        holder.setText(R.id.tv_music_publish_name, item.id.s)
        holder.setText(R.id.tv_music_content, item.remark)
        // This is written after the id text on the same view, so the publisher line is what the
        // view keeps.
        holder.setText(R.id.tv_music_publish_name, item.pusherName + "  发布")
        holder.setText(R.id.tv_like_number, item.favCount.s)
        if (item.fav == 1) {
            holder.setImageResource(R.id.ic_love_state, R.mipmap.ic_sleep_music_story_loved)
        } else {
            holder.setImageResource(R.id.ic_love_state, R.mipmap.ic_sleep_music_story_love)
        }
        // The cover radius scales with density, so dpToPx(15f) is 45f at density 3.
        val radius = dpToPx(15f).i
        GlideUtil.loadRoundedImg(holder.itemView, item.storyImgUrl,
            holder.getView<ImageView>(R.id.iv_bg),
            radius)
        // The avatar uses a fixed radius of 200 that does not scale with density.
        GlideUtil.loadRoundedImg(holder.itemView, item.pusherAvatarUrl,
            holder.getView<ImageView>(R.id.iv_head),
            200)
    }

    /**
     * Returns a new BaseLoadMoreModule bound to the adapter passed in; the library uses it as this
     * adapter's load-more helper.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

}
