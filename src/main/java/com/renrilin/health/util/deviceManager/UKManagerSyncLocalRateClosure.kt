/*
 * Reads heart-rate history from the connected device for the date two days back, filters and
 * clamps the readings, and raises fast-heart-rate warnings for today's readings. It uploads the
 * kept readings as one batch. Records are walked in the order received, and lastDate and lastTime
 * carry state from one record to the next so that readings too close to the last kept one are
 * dropped. The batch then passes the same 8-second guard as the glucose closure, but through its
 * own stamp, UKManager.lastUploadHrpTime.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.common.Constant
import com.renrilin.health.network.request.InsertHrpDataBatchRequest
import com.renrilin.health.network.request.WarningHeartReportRequestBody
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class UKManagerSyncLocalRateClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -2)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistoryRateListByDate(year, month, day, 3, it, object :
                JWValueCallback<List<JWHeartRateInfo>>() {
                override fun onSuccess(jwHeartRateInfos: List<JWHeartRateInfo>?) {
                    jwHeartRateInfos?.let { jwHeartRateInfoList ->
                        if(jwHeartRateInfoList.isNotEmpty()) {
                            val list =
                                mutableListOf<InsertHrpDataBatchRequest.HrpDataListDTO>()
                            // lastDate holds the day field of the previous record, and lastTime
                            // holds the minute of the day of the last kept reading; 0 in lastTime
                            // means nothing has been kept yet for the current day.
                            var lastDate = 0
                            var lastTime = 0
                            jwHeartRateInfoList.forEach {
                                val test = TimeUtil.getDateTimeFromTimestamp(it.time)
                                TimeUtil.getDateTimeFromTimestampStr(it.time).let { timeStr ->
                                    if (lastDate != test[2]) {
                                        lastTime = 0
                                    }
                                    // Minute of day is hour*60+minute. Example: the last kept
                                    // reading was at 10:00 (600) and this one is at 10:03 (603), a
                                    // gap of 3; the reading is dropped when 3 <=
                                    // Constant.HEART_RATE_DATA_FILTERING_TIME.
                                    if (lastTime != 0 && (test[3] * 60 + test[4]) - lastTime <= Constant.HEART_RATE_DATA_FILTERING_TIME) {
                                        // return@let only leaves the let block, so it acts like
                                        // continue: the record is not added and lastTime stays,
                                        // while lastDate is still updated below.
                                        return@let
                                    }
                                    if (it.value == 0) {
                                        return@let
                                    }
                                    if (it.value < 40) {
                                        return@let
                                    }
                                    var value = it.value
                                    // Readings above 130 are stored and reported as 130; for
                                    // example, 152 becomes 130.
                                    if (value > 130) {
                                        value = 130
                                    }
                                    // The warning compares the clamped value with the user's
                                    // warningHeart threshold and fires only for readings dated
                                    // today, so older records are uploaded without a warning.
                                    if (value > DidoUserManager.getInstance().warningHeart&&TimeUtil.isToday(timeStr, "yyyy-MM-dd HH:mm:ss")) {
                                        //调用心率预警上报
                                        UKManager.deviceViewModel.warningHeartReport(
                                            WarningHeartReportRequestBody(
                                                "hrp_fast",
                                                value,
                                                timeStr
                                            )
                                        )
                                    }
                                    InsertHrpDataBatchRequest.HrpDataListDTO(
                                        timeStr,
                                        0,
                                        value,
                                        0.0,
                                        0,
                                        0,
                                        0.0
                                    ).also { dto ->
                                        list.add(dto)
                                        // Only kept readings move lastTime, so spacing is measured
                                        // from the last uploaded reading, not from the last one
                                        // seen.
                                        lastTime = test[3] * 60 + test[4]
                                    }
                                }
                                lastDate = test[2]
                            }
                            // Skip a repeated upload within 8 seconds of the last one
                            if(System.currentTimeMillis()- UKManager.lastUploadHrpTime<8000) {
                                LogUtil.d("${UKManager.tag}心率第二次上传")
                            }else{
                                UKManager.deviceViewModel.insertHrpDataBatch(list)
                                UKManager.lastUploadHrpTime=System.currentTimeMillis()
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
