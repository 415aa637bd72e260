/*
 * Fetches three days of temperature readings from the watch for the connected device, thins them
 * out per day by a minimum gap, and uploads what remains as one batch. The thinning keeps the
 * first reading of each day and then any reading more than Constant.HEART_RATE_DATA_FILTERING_TIME
 * after the last kept one. Uploads are throttled by UKManager.lastUploadTempTime with the same
 * 8-second window the sport and step closures use.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.common.Constant
import com.renrilin.health.extend.d
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class UKManagerSyncLocalTemperatureClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        val trackingDay = 3
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistoryTpListByDate(
                year,
                month,
                day,
                trackingDay,
                it,
                object : JWValueCallback<List<JWTemperatureInfo>?>() {
                    override fun onSuccess(data: List<JWTemperatureInfo>?) {
                        data?.let {
                            if (it.isNotEmpty()) {
                                val heartDataList =
                                    mutableListOf<InsertTemperatureDataBatchRequest.TemperatureDataListDTO>()
                                // lastTime0 holds the day-of-month of the previous reading;
                                // lastTime1 holds fields[3]*60 + fields[4] of the last kept
                                // reading, with 0 meaning none kept yet that day.
                                var lastTime0 = 0
                                var lastTime1 = 0
                                it.forEach {
                                    val time: IntArray = TimeUtil.getDateTimeFromTimestamp(it.time)
                                    val dateTime: String = TimeUtil.getDateTimeFromTimestampStr(it.time)
                                    // 换天后重新开始按时间间隔过滤
                                    if (lastTime0 != time[2]) {
                                        lastTime1 = 0
                                    }
                                    // With threshold T, readings whose values are 600, 600 + T and
                                    // 601 + T keep the first and third, since the second is
                                    // exactly T after 600 and the gap must be greater. A reading
                                    // whose value is 0 always passes. Each reading is compared
                                    // only with the last kept one, so the result depends on list
                                    // order.
                                    if (lastTime1 == 0 || (time[3] * 60 + time[4] - lastTime1 > Constant.HEART_RATE_DATA_FILTERING_TIME)) {
                                        heartDataList.add(
                                            InsertTemperatureDataBatchRequest.TemperatureDataListDTO(
                                                dateTime,
                                                it.temperatureValue.d
                                            )
                                        )
                                        lastTime1 = time[3] * 60 + time[4]
                                    }
                                    lastTime0 = time[2]
                                }
                                // A result arriving within 8000 ms of the last temperature upload
                                // is dropped without sending.
                                if (System.currentTimeMillis() - UKManager.lastUploadTempTime < 8000) {
                                    LogUtil.d(UKManager.tag + "Temperature第二次上传")
                                    return
                                } else {
                                    UKManager.deviceViewModel.insertTemperatureDataBatch(heartDataList)
                                    UKManager.lastUploadTempTime = System.currentTimeMillis()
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
