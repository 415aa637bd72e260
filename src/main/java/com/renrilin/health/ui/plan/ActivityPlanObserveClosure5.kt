/*
 * Accepts a nullable Int and does nothing with it.
 */
package com.renrilin.health.ui.plan

internal object ActivityPlanObserveClosure5 : (Int?) -> Unit {
    override fun invoke(value: Int?) {}
}
