/*
 * Binds a food row of view type 2 used when choosing meals to sync, showing the food details plus
 * a check mark and an overlay that both depend on sync state.
 */
package com.renrilin.health.adapter.provider

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renrilin.health.R
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.util.GlideUtil

class SynRecipeContentBodyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_syn_recipe_content_body

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        item as GetTodayRecipeContentListResult.RecipeMealContent

        val imgView = helper.getView<ImageView>(R.id.card_view)
        GlideUtil.loadImg(imgView, item.foodImgUrl, imgView)
        helper.setText(R.id.txt_title, item.foodName)
        helper.setText(R.id.txt_weight, item.unit)
        helper.setText(R.id.txt_calorie, "${item.kcal}千卡")
        val check = helper.getView<AppCompatImageView>(R.id.check)
        // A row whose isSynced equals 1 shows the v_bg overlay and a forced check. Any other value
        // hides the overlay and lets the check follow item.selected, so changing selected only
        // affects rows not yet synced.
        if (item.isSynced == 1) {
            helper.setGone(R.id.v_bg, false)
            check.isSelected = true
        } else {
            helper.setGone(R.id.v_bg, true)
            check.isSelected = item.selected
        }
    }

}
