package com.renrilin.health.ui.plan.view_model

/**
 * Plan progress row; every field has a default so the bean can be built with no arguments.
 */
data class RunPlanBean(
    /** 运动计划id */
    var id:Int = 0,
    /** 运动名称 */
    var exerciseName:String = "",
    /** 计划运动次数 */
    var targetCount:Int = 0,
    /** 计划运动分钟 */
    private var targetMinutes:Int = 0,
    /** 计划消耗卡路里 */
    var targetKcal:Float = 0.0f,
    /** 完成次数 */
    var doneCount:Int = 0,
    /** 完成分钟 */
    var doneMinutes:Int = 0,
     /** 完成卡路里 */
    var doneKcal:Float = 0.0f,
    /** 分钟单位 */
    var minutesUnit:Int = 0,
    /** 次数单位 */
    var countUnit:Int = 0,
    /** 消耗kcal */
    var caloriesBurned:Int = 0,
    /** 图标地址 */
    var iconUrl:String = "",
    var imgUrl:String = "",
)
