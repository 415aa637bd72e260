/*
 * The kinds of sleep statistic; value is sent as sleepBiz and also decides which LiveData gets the
 * result.
 */
package com.renrilin.health.ui.sleep

enum class SleepStatistics(val value:String) {
    SleepQuality("Quality"),
    SleepTime("Duration"),
    SleepDownTime("Bedtime"),
}
