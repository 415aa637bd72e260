/*
 * Binds each recipe entry of a recipe list result into a weight diet row. All display logic lives
 * in the layout's binding expressions, and executePendingBindings applies them during the bind
 * itself.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemWeightDietBinding
import com.renrilin.health.network.result.GetRecipeListResult

class WeightDietAdapter :
    BaseDidoQuickAdapter<GetRecipeListResult.DataDTO, BaseDidoDataBindingHolder<ItemWeightDietBinding>>(
        R.layout.item_weight_diet
    ) {


    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemWeightDietBinding>,
        item: GetRecipeListResult.DataDTO
    ) {
        val binding = holder.dataBinding
        binding.data = item
        binding.executePendingBindings()
    }


}
