/*
 * Binds each VipInfoBean to the item_vip_info layout through data binding, setting the item plus
 * two flags the layout uses for its look.
 */
package com.renrilin.health.ui.pay

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemVipInfoBinding

/**
 * The membership options; the option at selectPos is drawn selected, and a free auto-renew option as a free trial.
 */
class VipInfoAdapter :
    BaseDidoQuickAdapter<VipInfoBean, BaseDidoDataBindingHolder<ItemVipInfoBinding>>(R.layout.item_vip_info) {
    /**
     * Changing this value alone redraws nothing. The old and new rows must be rebound, for example
     * by a notify call, before the selection mark moves.
     */
    var selectPos = 0

    override fun convert(holder: BaseDidoDataBindingHolder<ItemVipInfoBinding>, item: VipInfoBean) {
        val binding = holder.dataBinding
        binding.data = item
        binding.isSelect = holder.absoluteAdapterPosition == selectPos
        binding.isFree = item.isAuto && item.price == 0
        binding.executePendingBindings()
    }
}
