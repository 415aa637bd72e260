/*
 * Holds a list of meals, each with its food entries, and exposes them as a two-level tree through
 * BaseNode. Each Data is a parent whose children come from recipeMealContentList, and each
 * RecipeMealContent is a leaf.
 */
package com.renrilin.health.network.result

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.serialization.Serializable

class GetTodayRecipeContentListResult(var data: List<Data> = emptyList()) :
    BaseDataResult() {

    @Serializable
    data class Data(
        var eatType: Int = 0,
        var mealName: String = "",
        var recipeMealContentList: List<RecipeMealContent> = emptyList(),
        var timeRange: String = "",
        var totalKcal: Double = 0.0,
        var imgUrl: String = ""
    ) : BaseNode() {
        override val childNode: MutableList<BaseNode>?
            get() {
                // A new list is built on every read, so adding to or removing from the returned
                // list leaves recipeMealContentList unchanged.
                val list = ArrayList<BaseNode>()
                recipeMealContentList.forEach {
                    list.add(it)
                }
                return list
            }
    }

    @Serializable
    data class RecipeMealContent(
        var eatType: Int = 0,
        var foodId: Int = 0,
        var foodImgUrl: String = "",
        var foodName: String = "",
        var id: Int = 0,
        var isSynced: Int = 0,
        var kcal: Double = 0.0,
        var recipeId: Int = 0,
        var unit: String = "",
        var selected: Boolean = false
    ) : BaseNode() {
        /**
         * Returning null marks this entry as a leaf with no children.
         */
        override val childNode: MutableList<BaseNode>?
            get() = null
    }
}
