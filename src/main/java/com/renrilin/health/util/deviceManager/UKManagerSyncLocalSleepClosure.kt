/*
 * Reads raw sleep records from the connected device for the date two days back, groups them by
 * night, and uploads both the raw records and one filtered summary per night in a single call.
 * Every record becomes a SleepDataListDTO in dayList, and a record at or after 20:00 is assigned
 * to the next calendar day. Whenever that assigned day differs from the previous record's,
 * SleepFilter.filterByData is asked for that day's summary, which becomes a SleepDataInfoListDTO
 * in groupList. The upload happens only when both lists are non-empty and at least 8 seconds have
 * passed since UKManager.lastUploadSleepTime.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.extend.s
import com.renrilin.health.network.request.InsertSleepDataInfoBatchRequest
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.model.sleep.filter.SleepFilter
import com.renrilin.ukprotocollibary.model.sleep.filter.SleepInfo
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class UKManagerSyncLocalSleepClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //获取日历
        val calendar = Calendar.getInstance()
        //日期减二
        calendar.add(Calendar.DATE, -2)
        //日期
        //年
        val y = calendar[Calendar.YEAR]
        //月 加1 不然不准确
        val m = calendar[Calendar.MONTH] + 1
        //日
        val d = calendar[Calendar.DATE]

        // mac is used both for the history query and for every SleepFilter.filterByData call
        // below.
        UKManager.deviceViewModel.connectDevice?.address?.let { mac ->
            UKDataSearch.getHistorySleepListByDate(
                y, m, d,
                3,
                mac,
                object : JWValueCallback<List<JWSleepInfo>>() {
                    override fun onSuccess(sleeps: List<JWSleepInfo>?) {
                        sleeps?.let {
                            if(it.isNotEmpty()) {
                                val dayList = mutableListOf<InsertSleepDataInfoBatchRequest.SleepDataListDTO>()
                                val groupList = mutableListOf<InsertSleepDataInfoBatchRequest.SleepDataInfoListDTO>()
                                // The empty start differs from any built date string, so the first
                                // record always triggers a filter call.
                                var lastDate: String = ""
                                sleeps.forEach { info ->
                                    val item = TimeUtil.getDateTimeFromTimestamp(info.time)
                                    // Minute of the day: for example, 22:30 gives 22*60+30 = 1350,
                                    // which is at or past 20*60 = 1200.
                                    val time = (item[3] * 60) + item[4]
                                    InsertSleepDataInfoBatchRequest.SleepDataListDTO(
                                        item[0],
                                        item[1],
                                        item[2],
                                        time,
                                        info.mode
                                    ).also {
                                        dayList.add(it)
                                    }
                                    var currentDate = ""
                                    // Sleep from 20:00 on belongs to the following day
                                    if (time >= 20 * 60) {
                                        // This reuses the calendar created above; y, m and d were
                                        // already read from it, so changing it here does not
                                        // affect the query date.
                                        calendar[Calendar.YEAR] = item[0]
                                        // The record's month is written into Calendar.MONTH
                                        // minus 1, and currentDate reads it back plus 1, so the
                                        // string keeps the device's month number and rollover
                                        // over month ends follows the record's month.
                                        calendar[Calendar.MONTH] = item[1] - 1
                                        calendar[Calendar.DATE] = item[2]
                                        // Example: a record at 22:30 on the last day of a month
                                        // gives the 1st of the next month, and on the last day of
                                        // the year it also moves to the next year.
                                        calendar.add(Calendar.DATE, 1)
                                        currentDate = "${calendar[Calendar.YEAR].s}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DATE]}"
                                    } else {
                                        // Numbers are written without zero padding; currentDate is
                                        // only compared with lastDate and is never sent.
                                        currentDate = "${item[0].s}-${item[1]}-${item[2]}"
                                    }
                                    val tempSleepInfo: SleepInfo?
                                    //当前数据的日期没有过滤过
                                    if (lastDate != currentDate) {
                                        // For evening records, the filter gets the shifted day
                                        // still held in the calendar, which matches currentDate.
                                        if (time >= 20 * 60) {
                                            tempSleepInfo = SleepFilter.filterByData(
                                                mac,
                                                (calendar[Calendar.YEAR]),
                                                (calendar[Calendar.MONTH] + 1),
                                                (calendar[Calendar.DATE])
                                            )
                                        } else {
                                            tempSleepInfo =
                                                SleepFilter.filterByData(mac, item[0], item[1], item[2])
                                            //上一个日期已经过滤过,马上开始新的一组数据 调用一次过滤
                                        }
                                        // A null summary adds no group, while dayList still keeps
                                        // those raw records.
                                        tempSleepInfo?.run {
                                            val sleepDownStr = tempSleepInfo.sleepDown.toString()
                                            val sleepUpStr = tempSleepInfo.sleepUp.toString()
                                            // Total sleep is deepSleepTime plus lowSleepTime. The
                                            // sleepDown and sleepUp strings keep the characters
                                            // from index 10 up to, but not including, the last
                                            // one.
                                            InsertSleepDataInfoBatchRequest.SleepDataInfoListDTO(
                                                tempSleepInfo.deepSleepTime, tempSleepInfo.lowSleepTime,
                                                tempSleepInfo.deepSleepTime+tempSleepInfo.lowSleepTime,
                                                sleepDownStr.substring(10, sleepDownStr.lastIndex),
                                                sleepUpStr.substring(10, sleepUpStr.lastIndex),
                                                tempSleepInfo.sleepQuality
                                            ).also { group ->
                                                groupList.add(group)
                                                LogUtil.d("过滤后的睡眠数据：$tempSleepInfo")
                                            }
                                        }
                                    }
                                    lastDate = currentDate
                                }
                                // If no night yielded a summary, groupList is empty and the raw
                                // records are not sent either.
                                if (groupList.size != 0&&dayList.size != 0) {
                                    // Skip a repeated upload within 8 seconds of the last one
                                    if(System.currentTimeMillis()-UKManager.lastUploadSleepTime<8000) {
                                        LogUtil.d("${UKManager.tag}睡眠第二次上传")
                                    }else{
                                        UKManager.deviceViewModel.insertSleepDataInfoBatch(
                                            groupList,
                                            dayList
                                        )
                                        // The stamp is set only after a real upload, as in the
                                        // glucose and heart-rate closures.
                                        UKManager.lastUploadSleepTime=System.currentTimeMillis()
                                    }
                                } else {
                                    LogUtil.e("上传的睡眠数据不正常，终止上传")
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }
    }
}
