/*
 * Binds each device record from a device-by-business-type result into a row of the sleep device
 * selection list through data binding, leaving the layout's binding expressions to decide what
 * each row shows.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSleepSelectDeviceBinding
import com.renrilin.health.network.result.GetDeviceByBizTypeResult

class SleepSelectDeviceAdapter :
    BaseDidoQuickAdapter<GetDeviceByBizTypeResult.Data, BaseDidoDataBindingHolder<ItemSleepSelectDeviceBinding>>(R.layout.item_sleep_select_device) {

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemSleepSelectDeviceBinding>,
        item: GetDeviceByBizTypeResult.Data?
    ) {
        val binding = holder.dataBinding
        binding.data = item
        // Flushing the bindings here updates the row during this bind, so a recycled row does not
        // briefly show the previous device's values.
        binding.executePendingBindings()
    }
}
