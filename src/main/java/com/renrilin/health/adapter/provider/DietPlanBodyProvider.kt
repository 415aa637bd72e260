/*
 * Binds one food row under a meal header in a DietPlanAdapter node tree. It first decides whether
 * the row's divider shows, based on where the row sits in its parent group, then fills the image,
 * name, unit and calorie text from a RecipeMealContent.
 */
package com.renrilin.health.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renrilin.health.R
import com.renrilin.health.adapter.DietPlanAdapter
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.util.GlideUtil

class DietPlanBodyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_diet_plan_body

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        /*
        * 是否显示分割线
        * */
        val itemAdapter = adapter!! as DietPlanAdapter
        val parentNode: Int = itemAdapter.findParentNode(item)
        val itemPosition: Int = itemAdapter.getItemPosition(item)
        if (parentNode < itemAdapter.data.size && parentNode != -1) {
            val parentData: BaseNode = itemAdapter.getItem(parentNode) as BaseNode
            val childNode: MutableList<BaseNode>? = parentData.childNode
            if (itemPosition != -1) {
                // findParentNode and getItemPosition give flat-list indices, and the children sit
                // right after their parent. For a parent at 3 with 4 children, the children fill 4
                // to 7, so only the row at 3 + 4 = 7, the group's last, gets a visible divider and
                // the rest hide it.
                val i = parentNode + childNode!!.size
                if (i == itemPosition) {
                    helper.setGone(R.id.v_divider, false)
                } else {
                    helper.setGone(R.id.v_divider, true)
                }
            }
        }

        item as GetTodayRecipeContentListResult.RecipeMealContent

        val imgView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtil.loadImg(imgView, item.foodImgUrl, imgView)
        helper.setText(R.id.txt_title, item.foodName)
        helper.setText(R.id.txt_weight, item.unit)
        helper.setText(R.id.txt_calorie, "${item.kcal}千卡")
    }

}
