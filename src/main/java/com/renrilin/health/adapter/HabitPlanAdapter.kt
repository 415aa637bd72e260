/*
 * Shows habit plan entries in item_habit_plan rows. Data binding fills the fields first, then
 * convert uses completionStatus to toggle the check icon and the background's selected state.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemHabitPlanBinding
import com.renrilin.health.network.result.GetHabitPlanListResult

class HabitPlanAdapter :
    BaseDidoQuickAdapter<GetHabitPlanListResult.DataDTO, BaseDidoDataBindingHolder<ItemHabitPlanBinding>>(
        R.layout.item_habit_plan
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemHabitPlanBinding>,
        item: GetHabitPlanListResult.DataDTO
    ) {
        holder.dataBinding.apply {
            data = item
            executePendingBindings()
        }
        val constraintBg = holder.getView<View>(R.id.constraint_bg)
        // A status of 0 hides iv_selected and deselects the background; any other value, e.g. 1 or
        // 2, shows the icon and selects it. Each branch sets both views so a recycled row never
        // keeps the last item's look.
        if (item.completionStatus == 0) {
            holder.setGone(R.id.iv_selected, true)
            constraintBg.isSelected = false
        } else {
            holder.setGone(R.id.iv_selected, false)
            constraintBg.isSelected = true
        }
    }
}
