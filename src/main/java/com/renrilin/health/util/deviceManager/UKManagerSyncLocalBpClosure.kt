/*
 * Reads the blood-pressure history kept on the connected device and uploads it as one batch. When
 * invoked, it computes the date two days before today and hands that date and the connected
 * device's address to UKDataSearch.getHistoryBpListByDate. The records arrive in an anonymous
 * callback, where each becomes a BpDataListDTO. The whole list then goes to
 * UKManager.deviceViewModel.insertBpDataBatch with no repeat-upload guard, unlike the glucose,
 * heart-rate and sleep closures.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class UKManagerSyncLocalBpClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -2)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        // Without a connected device that has an address, no query is made and nothing is
        // uploaded.
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistoryBpListByDate(year, month, day, 3, it, object :
                JWValueCallback<List<JWBloodPressureInfo>>() {
                override fun onSuccess(jwBloodPressureInfos: List<JWBloodPressureInfo>?) {
                    jwBloodPressureInfos?.let {
                        // A null or empty result ends here without calling the upload.
                        if(it.isNotEmpty()) {
                            val list =
                                mutableListOf<InsertBpDataBatchRequest.BpDataListDTO>()
                            jwBloodPressureInfos.forEach { item ->
                                val test = TimeUtil.getDateTimeFromTimestampStr(item.time)
                                InsertBpDataBatchRequest.BpDataListDTO(
                                    test,
                                    0,
                                    item.lowValue,
                                    item.highValue
                                ).also { list.add(it) }
                                LogUtil.d("insertBpDataBatch2$item")
                            }
                            UKManager.deviceViewModel.insertBpDataBatch(list)
                        }
                    }
                }

                // Errors are ignored, with no retry or log.
                override fun onError(errorCode: Int, errorMessage: String?) {}
            })
        }
    }
}
