/*
 * Binds one food row of view type 2 from a GetRecipeContentList.DataDTO, filling the image, name
 * and unit and a calorie label built as the kcal value followed by 千卡, so 120 becomes 120千卡.
 */
package com.renrilin.health.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renrilin.health.R
import com.renrilin.health.network.result.GetRecipeContentList
import com.renrilin.health.util.GlideUtil

class RecipeContentBodyProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_recipe_content_body

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // The smart cast after this line lets the fields below be read without further casts.
        item as GetRecipeContentList.DataDTO

        val imgView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtil.loadImg(imgView, item.foodImgUrl, imgView)
        helper.setText(R.id.txt_title, item.foodName)
        helper.setText(R.id.txt_weight, item.unit)
        helper.setText(R.id.txt_calorie, "${item.kcal}千卡")
    }

}
