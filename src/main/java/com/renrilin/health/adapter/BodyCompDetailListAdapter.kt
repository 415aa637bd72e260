/*
 * Fills each item_body_component_detail row by handing the whole detail entry to the row's data
 * binding, so the layout's own expressions choose which fields appear.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.BodyCompDetailItemBean
import com.renrilin.health.databinding.ItemBodyComponentDetailBinding

class BodyCompDetailListAdapter :
    BaseDidoQuickAdapter<BodyCompDetailItemBean, BaseDidoDataBindingHolder<ItemBodyComponentDetailBinding>>(
        R.layout.item_body_component_detail
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemBodyComponentDetailBinding>,
        item: BodyCompDetailItemBean
    ) {
        val binding = holder.dataBinding
        binding.bean = item
        // Runs the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous entry.
        binding.executePendingBindings()
    }

}
