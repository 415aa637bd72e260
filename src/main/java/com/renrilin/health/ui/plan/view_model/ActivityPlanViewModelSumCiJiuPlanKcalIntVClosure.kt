/*
 * Truncates a nullable kilocalorie float to Int, giving 0 for null.
 */
package com.renrilin.health.ui.plan.view_model

internal object ActivityPlanViewModelSumCiJiuPlanKcalIntVClosure : (Float?) -> Int {
    override fun invoke(kcal: Float?): Int {
        return kcal?.toInt() ?: 0
    }
}
