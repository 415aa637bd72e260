/*
 * Reads three days of cached step records from the watch, uploads all of them as one batch and
 * publishes today's totals to the UI. Before querying, it zeroes UKManager's running totals and
 * userID; onSuccess then adds today's records into them, posts a TodayStepBean through
 * todayStepBeanLiveData, and finally uploads unless the previous step upload was less than 8
 * seconds ago. The totals live in UKManager as shared state, so they hold the result of the latest
 * run.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.bean.TodayStepBean
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody.StepDataListDTO
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWStepInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * 获取本地（手表端）缓存的3天步数
 */
internal class UKManagerSyncLocalStepClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Today's date is read before the calendar is moved back two days, because the same
        // Calendar instance is reused for the query's start date.
        val calendar: Calendar = Calendar.getInstance()
        val todayYear = calendar[Calendar.YEAR]
        val todayMonth = calendar[Calendar.MONTH] + 1
        val todayDay = calendar[Calendar.DAY_OF_MONTH]
        // These resets run even when no device is connected, so the totals then stay at zero.
        UKManager.allStepCount = 0
        UKManager.allDistance = 0
        UKManager.allCalories = 0.0
        calendar.add(Calendar.DATE, -2) //从两天前开始查询3天的数据
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val trackingDay = 3
        UKManager.userID = ""
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistoryStepListByDate(
                year,
                month,
                day,
                trackingDay,
                it,
                object : JWValueCallback<List<JWStepInfo>?>() {
                    override fun onSuccess(data: List<JWStepInfo>?) {
                        data?.let {
                            if (it.isNotEmpty()) {
                                // Counts today's records only, for the log line below.
                                var dateNum = 0
                                val stepDataList: MutableList<StepDataListDTO> =
                                    mutableListOf<StepDataListDTO>()
                                it.forEach {
                                    val time: IntArray = TimeUtil.getDateTimeFromTimestamp(it.time)
                                    val dateTime: String = TimeUtil.getDateTimeFromTimestampStr(it.time)
                                    // Year, month and day of the record are compared with today's;
                                    // records from the two earlier days are uploaded but not added
                                    // to the totals.
                                    if (time[0] == todayYear && time[1] == todayMonth && time[2] == todayDay) {
                                        LogUtil.d("syncTodayStepItem = $it")
                                        dateNum++
                                        UKManager.allStepCount += it.stepCount
                                        UKManager.allCalories += it.calorie
                                        UKManager.allDistance += it.distance
                                        // Overwritten for each matching record, so the userID of
                                        // today's last record in list order wins.
                                        UKManager.userID = it.userID
                                    }

                                    stepDataList.add(
                                        StepDataListDTO(
                                            dateTime,
                                            it.stepCount, it.calorie, it.distance,
                                            it.mode, it.activeTime
                                        )
                                    )
                                }

                                LogUtil.d(UKManager.tag + "allCalories热量:${UKManager.allCalories}"  + "当天步数:" + UKManager.allStepCount + " 当天步数上传服务端数据条数:" + dateNum + "同步最近3天步数条数:" + stepDataList.size)
                                // postValue may be called from the callback's thread; LiveData
                                // delivers the value on the main thread. Calories are truncated,
                                // e.g. 123.9 becomes 123.
                                UKManager.deviceViewModel.todayStepBeanLiveData.postValue(
                                    TodayStepBean(
                                        todayYear,
                                        todayMonth,
                                        todayDay,
                                        UKManager.allStepCount,
                                        UKManager.allCalories.toInt(),
                                        UKManager.allDistance,
                                        UKManager.userID
                                    )
                                )

                                // The totals are posted before this check, so a throttled result
                                // still refreshes the UI; only the upload is skipped.
                                if (System.currentTimeMillis() - UKManager.lastUploadStepTime < 8000) {
                                    LogUtil.d(UKManager.tag + "步数第二次上传")
                                    return
                                } else {
                                    UKManager.deviceViewModel.insertStepDataBatch(stepDataList)
                                    UKManager.lastUploadStepTime = System.currentTimeMillis()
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
