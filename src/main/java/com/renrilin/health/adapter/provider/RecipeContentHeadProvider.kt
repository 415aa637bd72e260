/*
 * Binds a header row of view type 1 from a FoodBaseNode, taking the icon from a local image
 * resource rather than a URL and setting title, time and calories as given.
 */
package com.renrilin.health.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renrilin.health.R
import com.renrilin.health.bean.FoodBaseNode

class RecipeContentHeadProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_recipe_content_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        item as FoodBaseNode

        // item.img must be a drawable resource id, because setImageResource expects one.
        helper.setImageResource(R.id.iv_icon, item.img)
        helper.setText(R.id.txt_title, item.title)
        helper.setText(R.id.txt_time, item.time)
        helper.setText(R.id.txt_calorie, item.calories)
    }

}
