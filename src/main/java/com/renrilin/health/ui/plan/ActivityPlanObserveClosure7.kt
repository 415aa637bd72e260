/*
 * Accepts a nullable Float and does nothing with it.
 */
package com.renrilin.health.ui.plan

internal object ActivityPlanObserveClosure7 : (Float?) -> Unit {
    override fun invoke(value: Float?) {}
}
