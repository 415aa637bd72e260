/*
 * Binds each MediaInfoVO to a plan-detail row that shows the name, a one-based index and the audio
 * duration formatted by DateUtil.secondToMinute. One shared isLock flag decides whether every row
 * looks locked or playable.
 */
package com.renrilin.health.ui.sleephelp.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.LayoutSleepMusicPlanDetailBinding
import com.renrilin.health.extend.s2
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.DateUtil

class SleepMusicPlanDetailAdapter :
    BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<LayoutSleepMusicPlanDetailBinding>>(R.layout.layout_sleep_music_plan_detail) {
    /**
     * It is read only inside convert, so after a change, rows already on screen keep their look
     * until they are bound again.
     */
    var isLock = true

    override fun convert(holder: BaseDidoDataBindingHolder<LayoutSleepMusicPlanDetailBinding>, item: MediaInfoVO) {
        holder.setText(R.id.tv_plan_name, item.name)
        // The index is one-based, so the first row shows "01".
        holder.setText(R.id.tv_index, (holder.absoluteAdapterPosition+1).s2)
        // audioDur is treated as seconds and handed to DateUtil for conversion.
        holder.setText(R.id.txt_duration, DateUtil.secondToMinute(item.audioDur))
        // Locked rows get the translucent white background and a lock icon. Unlocked rows get the
        // solid white background and a play icon.
        if (isLock) {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_16_white_50)
            holder.setImageResource(R.id.iv_show, R.drawable.ic_lock)
        } else {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_16_white)
            holder.setImageResource(R.id.iv_show, R.drawable.ic_sleep_plan_play)
        }
    }
}
