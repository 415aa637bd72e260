/*
 * Shows item_ci_jiu_plan_day rows built from the list createData(3) returns; convert is empty, so
 * each row keeps the layout's static content.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder

class CiJiuPlanDayAdapter :
    BaseDidoQuickAdapter<String, BaseDidoViewHolder>(R.layout.item_ci_jiu_plan_day, createData(3)) {
    override fun convert(holder: BaseDidoViewHolder, item: String) {
    }
}
