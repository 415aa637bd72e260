/*
 * Shows recipe content as a node tree, where FoodBaseNode entries go to the head provider and
 * DataDTO entries go to the body provider.
 */
package com.renrilin.health.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter
import com.renrilin.health.adapter.provider.RecipeContentBodyProvider
import com.renrilin.health.adapter.provider.RecipeContentHeadProvider
import com.renrilin.health.bean.FoodBaseNode
import com.renrilin.health.network.result.GetRecipeContentList

class RecipeContentAdapter:BaseDidoNodeAdapter() {
    init {
        addNodeProvider(RecipeContentHeadProvider())
        addNodeProvider(RecipeContentBodyProvider())
    }
    /**
     * The node adapter picks a provider by the number returned here, so 1 and 2 must match the
     * types the head and body providers declare. Any other node gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(data[position]){
            is FoodBaseNode-> 1
            is GetRecipeContentList.DataDTO-> 2
            else -> -1
        }
    }
}
