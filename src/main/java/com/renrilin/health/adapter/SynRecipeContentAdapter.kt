/*
 * Shows a two-level recipe content list in which day-level data nodes and meal content nodes are
 * told apart by runtime type. Each kind is handed to the head or body provider registered at
 * construction.
 */
package com.renrilin.health.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter
import com.renrilin.health.adapter.provider.SynRecipeContentBodyProvider
import com.renrilin.health.adapter.provider.SynRecipeContentHeadProvider
import com.renrilin.health.network.result.GetTodayRecipeContentListResult

class SynRecipeContentAdapter() : BaseDidoNodeAdapter() {

    init {
        addNodeProvider(SynRecipeContentHeadProvider())
        addNodeProvider(SynRecipeContentBodyProvider())
    }

    /**
     * The returned number is matched against the item types of the registered providers, so 1 and
     * 2 must stay in step with what those providers report.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is GetTodayRecipeContentListResult.Data -> 1
            is GetTodayRecipeContentListResult.RecipeMealContent -> 2

            else -> -1
        }
    }
}
