/*
 * Binds recipe list items through data binding, then sets a status label whose text and selected
 * state depend on usageStatus.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemRecipeListBinding
import com.renrilin.health.network.result.GetRecipeListResult

class RecipeListAdapter : BaseDidoQuickAdapter<GetRecipeListResult.DataDTO, BaseDidoDataBindingHolder<ItemRecipeListBinding>>(
    R.layout.item_recipe_list
) {
    override fun convert(holder: BaseDidoDataBindingHolder<ItemRecipeListBinding>, item: GetRecipeListResult.DataDTO) {
        holder.dataBinding.apply {
            data=item
            executePendingBindings()
        }
        // Only usageStatus 0 counts as unused: the row shows "hot" with the view unselected. Any
        // other value, such as 1 or -1, shows the in-use label with the view selected, so a state
        // list on that view can style the two cases apart.
        if(item.usageStatus==0){
            holder.setText(R.id.txt_use_status,"hot")
            holder.getView<View>(R.id.txt_use_status).isSelected=false
        }else{
            holder.setText(R.id.txt_use_status,"使用中")
            holder.getView<View>(R.id.txt_use_status).isSelected=true
        }
    }
}
