/*
 * Looks up stored health history for one device, starting from a calendar day. Each method runs
 * the same steps: it checks the callback, checks that GlobalGreenDAO has an instance, range-checks
 * the date, fills a JWHealthDataSearchParams with start, span in milliseconds, MAC and data type,
 * and then passes it to one JWHealthDataManager list query. That query answers through the
 * callback. The methods differ only in the result entity type, the manager query they call and the
 * dataType value they set. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO
import com.renrilin.ukprotocollibary.model.db.JWHealthDataManager
import com.renrilin.ukprotocollibary.util.DateUtil
import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo
import com.renrilin.ukprotocollibary.v2.entity.JWHealthData
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo
import com.renrilin.ukprotocollibary.v2.entity.JWSpO2Info
import com.renrilin.ukprotocollibary.v2.entity.JWSportInfo
import com.renrilin.ukprotocollibary.v2.entity.JWStepInfo
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo

object UKDataSearch {

    /**
     * Nothing is returned; results and errors go only to callback. A null callback ends the call
     * after a debug log and nothing else, because there is nowhere to send an error. mac is passed
     * on unchecked.
     */
    fun getHistoryStepListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWStepInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        // This runs before the date check, so an uninitialised database is reported as 6013 even
        // when the date is also out of range.
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        // Only ranges are checked, not month length or leap years. For example, year 2000, month
        // 2, day 30 passes and goes on to DateUtil.getDate.
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        // The start is whatever DateUtil.getDate builds from these three fields; no time of day is
        // passed.
        val timeBegin = DateUtil.getDate(year, month, day)
        // The span is period days in milliseconds. For example, period 7 gives 7 * 86400000 =
        // 604800000. The L literal makes the product a Long, so large periods do not overflow Int.
        // The default period of 0 gives a span of 0.
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        // period is given in days
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        // The call hands off to the library and this method returns at once; the list or an error
        // arrives later through callback.
        JWHealthDataManager.getInstance().getHistoryStepList(params, callback)
    }

    /**
     * Uses the same checks and the same order as the step query, but the results are JWSleepInfo
     * entries from getHistorySleepList.
     */
    fun getHistorySleepListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWSleepInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        // The span is worked out as in the step query, so period 2 gives 172800000 ms.
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        JWHealthDataManager.getInstance().getHistorySleepList(params, callback)
    }

    /**
     * Uses the same checks as the step query. It sets dataType to HeartRate and reads from
     * getHistoryHeartRateList.
     */
    fun getHistoryRateListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWHeartRateInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }
        // The checks above ran in a fixed order: callback, database, then date. This step is
        // reached only when all three passed.
        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.HeartRate
        JWHealthDataManager.getInstance().getHistoryHeartRateList(params, callback)
    }

    /**
     * Uses the same flow as the step query, but the results are JWBloodPressureInfo entries from
     * getHistoryBloodPressureList.
     */
    fun getHistoryBpListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWBloodPressureInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        // Period 1 gives a one-day span of 86400000 ms from timeBegin.
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        JWHealthDataManager.getInstance().getHistoryBloodPressureList(params, callback)
    }

    /**
     * Uses the same flow as the step query. It sets dataType to Temperature and reads
     * JWTemperatureInfo entries from getHistoryTemperatureList.
     */
    fun getHistoryTpListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWTemperatureInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        // The start depends only on year, month and day; period affects only the span set two
        // lines below.
        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Temperature
        JWHealthDataManager.getInstance().getHistoryTemperatureList(params, callback)
    }

    /**
     * Uses the same flow as the step query, but the results are JWSpO2Info entries from
     * getHistorySpO2List.
     */
    fun getHistorySpo2ListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWSpO2Info>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        // A date outside the ranges is reported as 6017 with the message "time error", and no
        // query runs.
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        JWHealthDataManager.getInstance().getHistorySpO2List(params, callback)
    }

    /**
     * Uses the same flow as the step query, but the results are JWBloodSugarInfo entries from
     * getHistoryBloodSugarList.
     */
    fun getHistoryBlsListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWBloodSugarInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        params.timePeriod = period * 86400000L
        // The MAC limits the query to one device, and it is stored exactly as given.
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        JWHealthDataManager.getInstance().getHistoryBloodSugarList(params, callback)
    }

    /**
     * Uses the same flow as the step query, but the results are JWSportInfo entries from
     * getHistorySportList.
     */
    fun getHistorySportListByDate(
        year: Int,
        month: Int,
        day: Int,
        period: Int = 0,
        mac: String,
        callback: JWValueCallback<List<JWSportInfo>>?
    ) {
        if (callback == null) {
            LogUtil.d("JWHealthDataManagerImpl callback cannot be null")
            return
        }
        if (GlobalGreenDAO.getInstance() == null) {
            callback.onError(6013, "sdk not init, please call WristbandManager.getInstance(context).initSDK()")
            return
        }
        if (year < 1970 || month < 1 || month > 12 || day < 1 || day > 31) {
            callback.onError(6017, "time error")
            return
        }

        val timeBegin = DateUtil.getDate(year, month, day)
        val params = JWHealthDataSearchParams()
        params.timeBegin = timeBegin
        // Period 30 gives 30 * 86400000 = 2592000000 ms. That is more than Int can hold, which is
        // why the Long literal matters here.
        params.timePeriod = period * 86400000L
        params.deviceMac = mac
        params.dataType = JWHealthData.DateType.Step
        // The results or an error reach callback asynchronously, and this method returns Unit
        // straight away.
        JWHealthDataManager.getInstance().getHistorySportList(params, callback)
    }

}
