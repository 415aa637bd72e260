/*
 * Pulls three days of sport records from the watch for the connected device, turns every record
 * into a SportDataListDTO for one batch upload, and along the way recomputes
 * UKManager.sporCalories as the calories of today's records that have zero steps. The query is
 * asynchronous, so all the work happens in the JWValueCallback's onSuccess. Shared state in
 * UKManager links runs: lastUploadSportTime throttles uploads, so a successful result within 8
 * seconds of the previous upload is not sent.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.extend.s
import com.renrilin.health.network.request.InsertSportDataBatchRequest.SportDataListDTO
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWSportInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * 同步本地3天内的运动数据包括心率数据
 */
internal class UKManagerSyncLocalSportClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cal: Calendar = Calendar.getInstance()
        // Calendar.add rolls months and years over, so on 1 January the start date becomes 30
        // December of the previous year.
        cal.add(Calendar.DATE, -2) //从两天前开始查询3天的数据
        val year = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12.
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        val trackingDay = 3
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistorySportListByDate(
                year,
                month,
                day,
                trackingDay,
                it,
                object : JWValueCallback<List<JWSportInfo>?>() {
                    override fun onSuccess(data: List<JWSportInfo>?) {
                        data?.let {
                            if (it.isNotEmpty()) {
                                val sportDataList = mutableListOf<SportDataListDTO>()
                                // A fresh Calendar gives today's date, which is used below to pick
                                // out today's records.
                                val c = Calendar.getInstance()

                                val tYear = c[Calendar.YEAR]
                                val tMonth = c[Calendar.MONTH] + 1
                                val tDay = c[Calendar.DAY_OF_MONTH]

                                //计算今天无步数运动的卡路里
                                UKManager.sporCalories = 0.0
                                it.forEach {
                                    val time: IntArray = TimeUtil.getDateTimeFromTimestamp(it.time)
                                    val dateTime: String = TimeUtil.getDateTimeFromTimestampStr(it.time)
                                    if (time[0] == tYear && time[1] == tMonth && time[2] == tDay) {
                                        // Only step-less records count, e.g. today's records of 50
                                        // kcal with 0 steps and 80 kcal with 1200 steps add 50.
                                        if (it.steps == 0) {
                                            UKManager.sporCalories += it.calories
                                        }
                                        LogUtil.d("今天所有运动卡路里 calories：" + it.calories)
                                    }

                                    sportDataList.add(
                                        SportDataListDTO(
                                            dateTime, it.sportModel.s,
                                            it.sportMinute, it.sportSecond,
                                            it.pauseCount, it.pauseMinute,
                                            it.pauseSecond, it.steps,
                                            it.distance, it.calories,
                                            it.respirationRate, it.respirationRateMinute,
                                            it.rateHigh, it.rateAvg,
                                            it.rateLow, ""
                                        )
                                    )
                                }

                                // sporCalories is already updated before this check, so a
                                // throttled result still changes it; e.g. last upload at t and
                                // this result at t+5000 ms gives 5000 < 8000, so the batch is
                                // skipped.
                                if (System.currentTimeMillis() - UKManager.lastUploadSportTime < 8000) {
                                    LogUtil.d(UKManager.tag + "Sport第二次上传")
                                    return
                                } else {
                                    UKManager.deviceViewModel.insertSportDataBatch(sportDataList)
                                    // The stamp is taken only after an upload request, so skipped
                                    // results do not extend the window.
                                    UKManager.lastUploadSportTime = System.currentTimeMillis()
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
            )
        }
    }
}
