/*
 * Truncates a float kilocalorie value toward zero, so 12.9 becomes 12.
 */
package com.renrilin.health.ui.plan.view_model

internal object ActivityPlanViewModelMagneticUseKcalIntVClosure : (Float) -> Int {
    override fun invoke(kcal: Float): Int {
        return kcal.toInt()
    }
}
