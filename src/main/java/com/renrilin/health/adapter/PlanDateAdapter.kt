/*
 * Binds PlanDateBean items to item_plan_date rows by handing each bean to the row's generated
 * binding as data.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.PlanDateBean
import com.renrilin.health.databinding.ItemPlanDateBinding

class PlanDateAdapter(): BaseDidoQuickAdapter<PlanDateBean, BaseDidoDataBindingHolder<ItemPlanDateBinding>>(
    R.layout.item_plan_date) {
    override fun convert(holder: BaseDidoDataBindingHolder<ItemPlanDateBinding>, item: PlanDateBean) {
          holder.dataBinding.apply {
              data=item
              // Runs the binding now rather than on the next frame, so a recycled row does not
              // briefly show the previous item.
              executePendingBindings()
          }
    }
}
