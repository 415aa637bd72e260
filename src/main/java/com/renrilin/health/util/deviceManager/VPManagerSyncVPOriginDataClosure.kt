/*
 * Receives five-minute origin records and SpO2 records from the device SDK. Each one is converted
 * through VPManager's deal helpers into request rows, which are appended to the lists supplied by
 * the caller. Heart rates above the user's warning threshold on today's date are reported
 * immediately. On completion it saves the device address and an upload timestamp, inserts every
 * list through the device view model and starts the ECG sync, continuing the chain.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.listener.data.IOriginData3Listener
import com.evmero.protocol.model.datas.HRVOriginData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.Spo2hOriginData
import com.renrilin.health.network.request.InsertBloodDataRequest
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.request.InsertGLUDataBatchRequest
import com.renrilin.health.network.request.InsertHrpDataBatchRequest
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.network.request.WarningHeartReportRequestBody
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.TimeUtil

class VPManagerSyncVPOriginDataClosure(
    val useReadTempture: Boolean,
    val stepDataList: MutableList<InsertStepDataBatchRequestBody.StepDataListDTO>,
    val hrpList:MutableList<InsertHrpDataBatchRequest.HrpDataListDTO>,
    val bpList: MutableList<InsertBpDataBatchRequest.BpDataListDTO>,
    val gluList:MutableList<InsertGLUDataBatchRequest.GluDataListDTO>,
    val temperatureList :MutableList<InsertTemperatureDataBatchRequest.TemperatureDataListDTO>,
    val bloodComponentList:MutableList<InsertBloodDataRequest>,
    val spo2List:MutableList<InsertOxygenDataBatchRequest.Spo2DataListDTO>
) : IOriginData3Listener {
    /**
     * Each record's time is parsed once, and that same date string stamps every row built from the
     * record.
     */
    override fun onOriginFiveMinuteListDataChange(originDatas: List<OriginData3>) {

        originDatas.forEach {originData3 ->


            LogUtil.d("onOriginFiveMinuteListDataChange>>$originData3")

            val dateStr = VPManager.parseTimeData(originData3.mTime)
            val curDeviceAddress =
                VPManager.getDeviceViewModel().connectedDeviceMutableLiveData.value?.address

            DidoUserManager.getInstance().uploadOriginDate


            // A deal helper returning null adds no row, so only records with usable data reach the
            // lists.
            VPManager.dealStepData(dateStr, originData3)?.let {
                stepDataList.add(it)
            }
            //心率

            VPManager.dealHrpData(dateStr, originData3)?.let {
                hrpList.add(it)

                // A report is sent only when the value is strictly above the warning threshold and
                // the date is today. For example, with a threshold of 120, a value of 121 today is
                // reported, while 120, or 121 on an earlier day, is not.
                if (it.value > DidoUserManager.getInstance().getWarningHeart() && TimeUtil.isToday(
                        dateStr,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ) {
                    VPManager.getDeviceViewModel().warningHeartReport(
                        WarningHeartReportRequestBody(
                            "hrp_fast",
                            it.value,
                            dateStr
                        )
                    )
                }
            }
            //血压
            VPManager.dealBpData(dateStr, originData3)?.let {
                bpList.add(it)
            }
            //血糖
            VPManager.dealGluData(dateStr, originData3)?.let {
                gluList.add(it)
            }
            //体温
            if (!useReadTempture) {
                VPManager.dealTemperatureData(
                    dateStr,
                    originData3.temperature
                )?.let {
                    temperatureList.add(it)
                }
            }

            //血脂离体
            VPManager.dealBloodComponent(dateStr, originData3)?.let {
                bloodComponentList.add(it)
            }

        }
    }

    override fun onOriginHRVOriginListDataChange(OriginHRVDatas: List<HRVOriginData>) {

    }

    override fun onOriginHalfHourDataChange(originHalfHourDatas: OriginHalfHourData) {

    }

    /**
     * SpO2 arrives through this separate callback and is converted the same way, one row per
     * accepted record.
     */
    override fun onOriginSpo2OriginListDataChange(O2Datas: List<Spo2hOriginData>) {
        //血氧
        O2Datas.forEach { spo2hOriginData ->
            val dateStr = VPManager.parseTimeData(spo2hOriginData.mTime)

            VPManager.dealSpo2Data(dateStr, spo2hOriginData)?.let {
                spo2List.add(it)
            }
        }
    }

    override fun onReadOriginProgress(progress: Float) {

    }

    override fun onReadOriginComplete() {
        LogUtil.d("VP同步个人信息结束")

        // Saves the connected device's address, or an empty string when there is no connected
        // device.
        DidoUserManager.getInstance().saveLastMac((VPManager.getDeviceViewModel().connectedDeviceMutableLiveData.value?.address ?: ""))

        // Same rule as the sport sync: the saved upload time is six minutes before now.
        DidoUserManager.getInstance().saveUploadOriginDate(
            DateUtil.getDateToString(
                System.currentTimeMillis() - 6 * 60 * 1000,
                "yyyy-MM-dd HH:mm:ss"
            )
        )


        // Step rows go through mergeStepDataList before insertion; the other lists are inserted
        // exactly as accumulated, including when empty.
        VPManager.getDeviceViewModel().insertStepDataBatch(VPManager.mergeStepDataList(stepDataList))
        VPManager.getDeviceViewModel().insertHrpDataBatch(hrpList)
        VPManager.getDeviceViewModel().insertBpDataBatch(bpList)
        VPManager.getDeviceViewModel().insertBsDataBatch(gluList)
        VPManager.getDeviceViewModel().insertSpo2DataBatch(spo2List)
        VPManager.getDeviceViewModel().insertTemperatureDataBatch(temperatureList)
        VPManager.getDeviceViewModel().insertBloodDataBatch(bloodComponentList)

        // Passing false continues the chain to the ECG sync after all origin batches have been
        // handed to the view model.
        VPManager.synEcgData(false)
    }

    override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {
    }


}
