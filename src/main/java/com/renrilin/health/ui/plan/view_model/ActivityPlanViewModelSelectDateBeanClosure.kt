/*
 * Returns the first date entry marked selected, or null if none is; a null list throws.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.bean.PlanDateBean

internal object ActivityPlanViewModelSelectDateBeanClosure : (List<PlanDateBean>?) -> PlanDateBean? {
    override fun invoke(dateList: List<PlanDateBean>?): PlanDateBean? {
        return dateList!!.firstOrNull {
            it.selected
        }
    }
}
