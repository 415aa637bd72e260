/*
 * Fills recommended sleep-plan rows with a background image loaded through GlideUtil, the plan
 * name and a practice count.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.widget.ImageView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.util.GlideUtil
import kotlin.random.Random

class RecommendSleepPlanAdapter :
    BaseDidoQuickAdapter<MusicPlanResultItem, BaseDidoViewHolder>(R.layout.item_recommend_sleep_plan) {
    override fun convert(holder: BaseDidoViewHolder, data: MusicPlanResultItem) {
        GlideUtil.loadImg(context, data.limgUrl, holder.getView<ImageView>(R.id.iv_bg))
        holder.setText(R.id.txt_name,data.name)
        // nextInt(3001) yields 0 to 3000, so the shown count lies between 3000 and 6000 and is
        // drawn anew on every bind, not read from the item.
        val num = Random.nextInt(3001) + 3000
        holder.setText(R.id.txt_people_num,"${num}人练过")
    }
}
