/*
 * Binds run plan beans into rows through data binding, using the library's BaseQuickAdapter
 * directly.
 */
package com.renrilin.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemRunPlanBinding
import com.renrilin.health.ui.plan.view_model.RunPlanBean

class RunPlanAdapter : BaseQuickAdapter<RunPlanBean, BaseDidoDataBindingHolder<ItemRunPlanBinding>>(
    R.layout.item_run_plan
) {
    override fun onBindViewHolder(holder: BaseDidoDataBindingHolder<ItemRunPlanBinding>, position: Int) {
       super.onBindViewHolder(holder, position)
        // setGone hides the view when its flag is true, so the divider is visible only on the row
        // at position 0 and gone on every other row.
        holder.setGone(R.id.v_divider,position!=0)
    }

    override fun convert(holder: BaseDidoDataBindingHolder<ItemRunPlanBinding>, item: RunPlanBean) {
        (holder.dataBinding as ItemRunPlanBinding).apply {
            bean = item
            executePendingBindings()
        }

    }
}
