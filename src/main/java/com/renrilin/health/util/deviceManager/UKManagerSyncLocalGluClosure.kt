/*
 * Reads the blood-glucose history from the connected device for the date two days back and uploads
 * it as one batch, at most once per 8 seconds. The date and the connected device's address go to
 * UKDataSearch.getHistoryBlsListByDate. The callback turns each record into a GluDataListDTO. It
 * then checks UKManager.lastUploadGluTime, which outlives this closure and is shared with later
 * runs, before calling insertBsDataBatch.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.extend.d
import com.renrilin.health.network.request.InsertGLUDataBatchRequest
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class UKManagerSyncLocalGluClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -2)
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so the +1 yields the month number as it is usually
        // written.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        UKManager.deviceViewModel.connectDevice?.address?.let {
            UKDataSearch.getHistoryBlsListByDate(year, month, day, 3, it, object :
                JWValueCallback<List<JWBloodSugarInfo>>() {
                override fun onSuccess(jwBloodSugarInfos: List<JWBloodSugarInfo>?) {
                    jwBloodSugarInfos?.let {
                        if(it.isNotEmpty()) {
                            val list: MutableList<InsertGLUDataBatchRequest.GluDataListDTO> = mutableListOf()
                            jwBloodSugarInfos.forEach {
                                TimeUtil.getDateTimeFromTimestamp(it.time)
                                val test = TimeUtil.getDateTimeFromTimestampStr(it.time)
                                InsertGLUDataBatchRequest.GluDataListDTO(test, it.value.d, 0).also { list.add(it) }
                            }
                            // Skip a repeated upload within 8 seconds of the last one
                            if(System.currentTimeMillis()- UKManager.lastUploadGluTime<8000) {
                                // Example: the previous upload was at T and this one is at T+5000
                                // ms; 5000 < 8000, so the built list is dropped and only this log
                                // line is written.
                                LogUtil.d("${UKManager.tag}Glu第二次上传")
                            }else{
                                UKManager.deviceViewModel.insertBsDataBatch(list)
                                // The stamp is set only after a real upload, so skipped runs do
                                // not extend the window.
                                UKManager.lastUploadGluTime=System.currentTimeMillis()
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {}
            })
        }
    }
}
