/*
 * Maps a possibly null PlanDateBean to its magneticUse value, falling back to 0f when that lookup
 * yields null.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.bean.PlanDateBean

internal object ActivityPlanViewModelMagneticUseKcalClosure : (PlanDateBean?) -> Float {

    override fun invoke(bean: PlanDateBean?): Float {
        return bean?.magneticUse ?: 0f
    }
}
