/*
 * Binds a meal header row of view type 1 from GetTodayRecipeContentListResult.Data, reusing the
 * item_recipe_content_head layout but filling the icon from a URL through GlideUtil instead of a
 * local resource.
 */
package com.renrilin.health.adapter.provider

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renrilin.health.R
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.util.GlideUtil

class SynRecipeContentHeadProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_recipe_content_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        item as GetTodayRecipeContentListResult.Data

        val imgView = helper.getView<AppCompatImageView>(R.id.iv_icon)
        GlideUtil.loadImg(imgView, item.imgUrl, imgView)
        helper.setText(R.id.txt_title, item.mealName)
        helper.setText(R.id.txt_time, item.timeRange)
        // Total calories go in as a bare number string, without the 千卡 suffix the body rows use.
        helper.setText(R.id.txt_calorie, "${item.totalKcal}")
    }

}
