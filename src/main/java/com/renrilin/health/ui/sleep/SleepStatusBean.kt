/*
 * One sleep status entry: a level, a count and two display tips, defaulting to zero or empty.
 */
package com.renrilin.health.ui.sleep

data class SleepStatusBean(
    var level: Int = 0,
    var statusTip: String = "",
    var count: Int = 0,
    var percentageTip: String = ""
)
