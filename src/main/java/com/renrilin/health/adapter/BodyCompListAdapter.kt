/*
 * Binds each body-composition entry to an item_body_component row by giving the whole item to the
 * row's data binding, whose layout expressions pick the shown fields.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.BodyCompItemBean
import com.renrilin.health.databinding.ItemBodyComponentBinding

class BodyCompListAdapter :
    BaseDidoQuickAdapter<BodyCompItemBean, BaseDidoDataBindingHolder<ItemBodyComponentBinding>>(
        R.layout.item_body_component
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemBodyComponentBinding>, item: BodyCompItemBean
    ) {
        val binding: ItemBodyComponentBinding = holder.dataBinding
        binding.bean = item
        // Forces the binding to apply at once so the reused row shows this entry straight away.
        binding.executePendingBindings()
    }
}
