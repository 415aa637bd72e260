/*
 * Builds a diet plan list from nodes: getItemType maps each node's class to a view type, and the
 * two providers added in init render the rows, so their declared item types must match these
 * numbers.
 */
package com.renrilin.health.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter
import com.renrilin.health.adapter.provider.DietPlanBodyProvider
import com.renrilin.health.adapter.provider.DietPlanHeadProvider
import com.renrilin.health.network.result.GetTodayRecipeContentListResult

class DietPlanAdapter : BaseDidoNodeAdapter() {


    init {
        addNodeProvider(DietPlanHeadProvider())
        addNodeProvider(DietPlanBodyProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // A Data node gives type 1 and a RecipeMealContent node gives type 2. Any other node gives
        // -1, which matches neither type.
        if (node is GetTodayRecipeContentListResult.Data) {
            return 1
        } else if (node is GetTodayRecipeContentListResult.RecipeMealContent) {
            return 2
        }
        return -1
    }


}
