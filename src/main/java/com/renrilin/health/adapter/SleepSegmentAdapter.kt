/*
 * Supplies item_sleep_day_detail rows for a list of sleep day segments. Convert writes nothing to
 * the holder, so each row shows only what the layout itself defines, and the item data is not
 * used.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSleepDayDetailBinding
import com.renrilin.health.network.result.GetSleepDataDaySegmentResultItem

class SleepSegmentAdapter :
    BaseDidoQuickAdapter<GetSleepDataDaySegmentResultItem, BaseDidoDataBindingHolder<ItemSleepDayDetailBinding>>(
        R.layout.item_sleep_day_detail
    ) {
    override fun convert(holder: BaseDidoDataBindingHolder<ItemSleepDayDetailBinding>?, item: GetSleepDataDaySegmentResultItem?) {

    }
}
