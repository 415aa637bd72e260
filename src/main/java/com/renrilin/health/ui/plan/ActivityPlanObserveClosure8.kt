/*
 * Empty callback for nullable Float values; calling it does nothing.
 */
package com.renrilin.health.ui.plan

internal object ActivityPlanObserveClosure8 : (Float?) -> Unit {
    override fun invoke(value: Float?) {}
}
