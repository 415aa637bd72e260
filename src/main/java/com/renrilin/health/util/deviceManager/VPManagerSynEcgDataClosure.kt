/*
 * Receives ECG results from the device SDK and turns each successful diagnosis into heart-rate, QT
 * and HRV rows. Those rows are collected in the caller-supplied hrvList and passed to the device
 * view model with the record's parsed time. The upload date is then saved. When onlyEcg is false,
 * either finish callback continues the chain by starting the sport sync.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDiagnosis
import com.renrilin.health.network.request.InsertHrvDataBatchRequest
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil

class VPManagerSynEcgDataClosure (
    val onlyEcg: Boolean,
    val hrvList:MutableList<InsertHrvDataBatchRequest.HrvDataListDTO>) : IECGReadDataListener {
    /**
     * This callback only logs the raw results. Unless onlyEcg is set, it moves on to the sport
     * sync, just as readDiagnosisDataFinish does.
     */
    override fun readDataFinish(resultList: List<EcgDetectResult>) {
        LogUtil.d("VP同步 ECG 数据完成1：" + resultList)

        if (!onlyEcg) {
            VPManager.synSportData()
        }
    }

    override fun readDiagnosisDataFinish(resultList: List<EcgDiagnosis>) {
        LogUtil.d("VP同步 ECG 数据完成2：" + resultList)

        resultList.forEachIndexed { index, it ->

            if (it.isSuccess) {


                DidoUserManager.getInstance().uploadEcgDate

                val lastResult = it
                val date = VPManager.parseTimeData(lastResult.timeBean)


                // The shared list is emptied for each successful diagnosis, so each insert call
                // gets only this record's rows.
                hrvList.clear()
                LogUtil.d("ECG detectQT$index" + it.detectQT.contentToString())
                LogUtil.d("ECG detectHrv$index" + it.detectHrv.contentToString())
                LogUtil.d("ECG detectHeart$index" + it.detectHeart.contentToString())
                // Loops over the detectHrv indices and reads detectHeart and detectQT at the same
                // index j, so those two arrays must be at least as long as detectHrv.
                for (j in it.detectHrv.indices) {
                    // Points with a heart value of zero or less are dropped. For example, heart
                    // [72, 0, 80] gives two rows.
                    if (it.detectHeart[j] > 0) {
                        hrvList.add(
                            InsertHrvDataBatchRequest.HrvDataListDTO(
                                it.detectHeart[j],
                                it.detectQT[j],
                                it.detectHrv[j],
                                0,
                                0,
                                0
                            )
                        )
                    }
                }
                LogUtil.d("hrvList>>$hrvList")
                VPManager.getDeviceViewModel().insertVPHrvDataBatch(date, hrvList)

                // Saved once per successful record, so after the loop the stored value is the date
                // of the last successful diagnosis.
                DidoUserManager.getInstance()
                    .saveUploadEcgDate(date)
            }
        }

        if (!onlyEcg) {
            VPManager.synSportData()
        }
    }

}
