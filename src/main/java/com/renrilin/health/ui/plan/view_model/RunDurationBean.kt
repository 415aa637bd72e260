/*
 * Mutable data holder for a name and minimum and maximum minute counts.
 */
package com.renrilin.health.ui.plan.view_model

data class RunDurationBean(
    var name: String = "",
    var minMinute: Int = 0,
    var maxMinute: Int = 0
)
