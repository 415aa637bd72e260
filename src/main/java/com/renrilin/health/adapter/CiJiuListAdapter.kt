/*
 * Lists magnetic-list entries in item_ci_jiu_list rows and shows a usage label on at most one row,
 * chosen by selectPosition. onBindViewHolder lets the base class call convert first, then sets
 * that label.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemCiJiuListBinding
import com.renrilin.health.network.result.GetMagneticListResult

class CiJiuListAdapter :
    BaseDidoQuickAdapter<GetMagneticListResult.DataDao, BaseDidoDataBindingHolder<ItemCiJiuListBinding>>(
        R.layout.item_ci_jiu_list
    ) {

    /**
     * Position of the row that shows txt_use_status; -1 matches no row. Changing it has no effect
     * until the rows are rebound.
     */
    var selectPosition = -1

    override fun onBindViewHolder(holder: BaseDidoDataBindingHolder<ItemCiJiuListBinding>?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on every bind, not just for the selected row, so a recycled row that once showed the
        // label hides it again.
        holder?.getView<View>(R.id.txt_use_status)?.visibility =
            if (selectPosition == position) View.VISIBLE else View.GONE
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemCiJiuListBinding>?,
        item: GetMagneticListResult.DataDao?
    ) {
        holder?.let {
            it.dataBinding.apply {
                bean = item
                executePendingBindings()
            }
        }

    }
}
