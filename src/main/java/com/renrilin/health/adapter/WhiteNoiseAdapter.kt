/*
 * Binds each white-noise media entry into a list row through data binding, applying pending
 * bindings at once so the row reflects this item before the bind returns.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemWhiteNoiseBinding
import com.renrilin.health.network.result.MediaInfoVO

class WhiteNoiseAdapter :
    BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<ItemWhiteNoiseBinding>>(R.layout.item_white_noise) {


    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemWhiteNoiseBinding>,
        item: MediaInfoVO
    ) {
        holder.dataBinding.apply {
            data = item
            executePendingBindings()
        }
    }

}
