/*
 * Holds one daily sleep segment from the network layer: its duration, quality figures, heart-rate
 * figures and a list of detail records. Gson reads each key through @SerializedName, and
 * kotlinx.serialization reads it through the property name. The two names match, so both libraries
 * map the same payload.
 */
package com.renrilin.health.network.result

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * key missing from the payload keeps its default, such as 0, 0.0, an empty string or an empty
 * list.
 */
@Serializable
data class GetSleepDataDaySegmentResultItem(
    /**
     * 睡眠时长：分钟
     */
    @SerializedName("sleepMinute")
    var sleepMinute: Int = 0,

    /**
     * 睡眠质量
     */
    @SerializedName("quality")
    var quality: Double = 0.0,

    /**
     * 质量简述
     */
    @SerializedName("qualityDesc")
    var qualityDesc: String = "",

    /**
     * 平均HVP
     */
    @SerializedName("hvpAvg")
    var hvpAvg: Float = 0f,

    /**
     * 详细
     */
    @SerializedName("sleepDataDetailsList")
    var sleepDataDetailsList: List<SleepDataDetails> = listOf(),

    /**
     * 开始时间
     */
    @SerializedName("stateTime")
    var stateTime: String = "",

    /**
     * 结束时间
     */
    @SerializedName("endTime")
    var endTime: String = "",

    /**
     * 睡眠简述
     */
    @SerializedName("sleepQuality")
    var sleepQuality: String = "",

    /**
     * 简评
     */
    @SerializedName("remark")
    var remark: String = "",

    /**
     * 平均心率
     */
    @SerializedName("hrpAvg")
    var hrpAvg: Float = 0f,

    /**
     * 最大心率
     */
    @SerializedName("hrpMax")
    var hrpMax: Int = 0,

    /**
     * 最小心率
     */
    @SerializedName("hrpMin")
    var hrpMin: Int = 0,

    ) {
    @Serializable
    data class SleepDataDetails(
        /**
         * 调查日期
         */
        @SerializedName("surveyDateTime")
        var surveyDateTime: String = "",

        /**
         * 用户id
         */
        @SerializedName("uid")
        var uid: Int = 0,

        /**
         * 分钟
         */
        @SerializedName("minute")
        var minute: Int = 0,

        /**
         * 模式
         */
        @SerializedName("mode")
        var mode: Int = 0,

        /**
         * 状态
         */
        @SerializedName("state")
        var state: Int = 0
    )
}
