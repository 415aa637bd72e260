/*
 * Lists magnetic programs in item_ci_jiu_program rows, each numbered with a Chinese ordinal and
 * carrying a start button. After the base bind runs convert, onBindViewHolder decides whether the
 * row's divider shows.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.MagneticBean
import com.renrilin.health.databinding.ItemCiJiuProgramBinding
import com.renrilin.health.extend.getChineseName

class CiJiuProgramAdapter :
    BaseDidoQuickAdapter<MagneticBean, BaseDidoDataBindingHolder<ItemCiJiuProgramBinding>>(R.layout.item_ci_jiu_program) {
    init {
        // Registers tv_start so its taps reach the child click listener with the row position.
        addChildClickViewIds(R.id.tv_start)
    }

    override fun onBindViewHolder(holder: BaseDidoDataBindingHolder<ItemCiJiuProgramBinding>?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Hides the divider only under the last row. Both branches call setGone so a recycled row
        // that was last gets its divider back; rows bound before an item is appended keep their
        // old state until they are rebound.
        if (position == itemCount - 1){
            holder?.setGone(R.id.v_divider, true)
        }else{
            holder?.setGone(R.id.v_divider, false)
        }
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemCiJiuProgramBinding>?,
        item: MagneticBean
    ) {
        holder?.let {
            it.dataBinding.apply {
                bean = item
                // The index is 1-based, so the first row gets "一".
                pos = (it.layoutPosition + 1).getChineseName()
                executePendingBindings()
            }
        }
    }
}
