/*
 * Unlike the other sync classes here, this class is itself the result callback. It receives
 * blood-oxygen records and turns each into a Spo2DataListDTO holding the formatted time string and
 * the curValue, lowValue and highValue fields. It then sends the whole list to
 * UKManager.deviceViewModel.insertSpo2DataBatch. Nothing is sent for a null or empty list, and the
 * upload has no 8-second guard.
 */
package com.renrilin.health.util.deviceManager

import com.renrilin.health.network.request.InsertOxygenDataBatchRequest
import com.renrilin.health.util.TimeUtil
import com.renrilin.ukprotocollibary.v2.JWValueCallback
import com.renrilin.ukprotocollibary.v2.entity.JWSpO2Info

class UKManagerSyncLocalSpo2Closure1x1x1: JWValueCallback<List<JWSpO2Info>>() {
    override fun onSuccess(spo2List: List<JWSpO2Info>?) {
                spo2List?.let {
                    if (it.isNotEmpty()) {
                        val list: MutableList<InsertOxygenDataBatchRequest.Spo2DataListDTO> =
                            mutableListOf()
                        spo2List.forEach {
                            TimeUtil.getDateTimeFromTimestampStr(it.time).let { timeStr ->
                                InsertOxygenDataBatchRequest.Spo2DataListDTO(
                                    timeStr,
                                    0,
                                    it.curValue,
                                    it.lowValue,
                                    it.highValue
                                ).also { dto ->
                                    list.add(dto)
                                }
                            }
                        }
                        UKManager.deviceViewModel.insertSpo2DataBatch(list)
                    }
                }
    }


    /**
     * Errors are dropped without logging or retry.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {

    }
}
