/*
 * Shows each sleep problem string in the row's text view, and a null item leaves that text empty.
 */
package com.renrilin.health.adapter

import android.widget.TextView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSleepProblemBinding

class SleepProblemAdapter :
    BaseDidoQuickAdapter<String, BaseDidoDataBindingHolder<ItemSleepProblemBinding>>(
        R.layout.item_sleep_problem
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemSleepProblemBinding>,
        item: String?
    ) {
        // The view is looked up on every bind, so each recycled row writes to its own text view.
        val tvProblem = holder.getView<TextView>(R.id.tv_sleep_problem)
        tvProblem.text = item
    }
}
