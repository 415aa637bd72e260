/*
 * Holds one calendar day's plan entry: weekday and month-day labels, progress, selection flags,
 * the query date and energy figures that default to zero.
 */
package com.renrilin.health.bean

data class PlanDateBean(
    var dayOfWeek: String,
    var dayOfMonth: String,
    var progress: Float,
    var selected: Boolean,
    var selectable:Boolean = true,
    var queryDate:String,
    var recommendedKcalIntake:Float = 0f,  // 当天推荐热量摄入(kcal)
    var userKcalConsumed:Float = 0f ,   // 当天用户热量消耗(kcal)
    var magneticUse:Float= 0f,   // 磁场使用量
    var exerciseCal:Float= 0f,  // 运动热量
    var surplusKcal:Float = 0f  // 平衡整体情况
)
