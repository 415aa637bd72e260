/*
 * Binds each SleepTabResult to a tab row that shows its name in tv_content. That view is
 * registered as a child-click target, so taps on it are reported per row.
 */
package com.renrilin.health.ui.sleephelp.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSleepTabBinding
import com.renrilin.health.network.result.SleepTabResult

class SleepTabAdapter : BaseDidoQuickAdapter<SleepTabResult, BaseDidoDataBindingHolder<ItemSleepTabBinding>>(
    R.layout.item_sleep_tab
) {


    init {
        // Registering the id once here applies it to every row the adapter creates.
        addChildClickViewIds(R.id.tv_content)
    }

    override fun convert(holder: BaseDidoDataBindingHolder<ItemSleepTabBinding>?, item: SleepTabResult) {
        // A null holder or a missing view skips the text update without throwing.
        holder?.getView<AppCompatTextView>(R.id.tv_content)?.text = item.name
    }


}
