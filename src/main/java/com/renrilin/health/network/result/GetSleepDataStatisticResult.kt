/*
 * Holds a serializable sleep statistics result: a list of per-survey sleep records plus a summary
 * that splits the measurements into three levels with counts, text and shares.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx serialization fills in any key that is missing from the
 * input instead of failing.
 */
@Serializable
data class GetSleepDataStatisticResult(
    var queryDate: String = "",
    var title: String = "",
    var desc: String = "",
    var data: List<Data> = emptyList(),
    var sleepBiz:String = "",
    var rangeBiz:String = "",
    /** 睡眠时长区间统计数据  */
    var segmentStatisticVO: SegmentStatisticVO = SegmentStatisticVO(),
    var avgValueDesc: String = ""
) {
    /**
     * Holds one survey's sleep values; the sleep figures are plain integers, and quality and
     * bedtime are doubles.
     */
    @Serializable
    data class Data(
        var surveyTime: String = "",
        var surveyDate: String = "",
        var dayOfWeek: Int = 0,
        var surveyMonth: String = "",
        var deepSleep:Int = 0,
        var lightSleep:Int = 0,
        var wakeSleep:Int = 0,
        var timeSleep:Int = 0,
        var quality:Double = 0.0,
        var downSleep:String = "",
        var bedtime:Double = 0.0
    )

    /**
     * Each level's share comes in as text rather than being computed from totalCount, and both
     * survey times default to a "yyyy-MM-dd HH:mm:ss" timestamp.
     */
    @Serializable
    data class SegmentStatisticVO(
        var maxValueDesc: String = "",
        var maxSurveyDateTime: String = "2023-01-01 00:00:00",
        var minValueDesc: String = "",
        var minSurveyDateTime: String = "2023-01-01 00:00:00",
        var remark: String = "",//备注
        var totalCount: Int = 0,//测量总次数
        var lv1Count: Int = 0,//等级1区间 次数
        var lv1Desc: String = "",//等级1文案
        var lv1Pct: String = "",//等级1次数占比
        var lv2Count: Int = 0,
        var lv2Desc: String = "",
        var lv2Pct: String = "",
        var lv3Count: Int = 0,
        var lv3Desc: String = "",
        var lv3Pct: String = "",
        var avgValueDesc: String = ""//平均睡眠时长
    )
}
