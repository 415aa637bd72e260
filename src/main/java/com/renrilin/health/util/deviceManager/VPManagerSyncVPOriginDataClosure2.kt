/*
 * Collects the five-minute origin records the device streams in, adding entries to three lists
 * that the caller owns and passes in, then uploads them and starts the ECG sync when reading ends.
 * Each record's time is parsed once with VPManager.parseTimeData, and that result is shared by the
 * step, blood-pressure and temperature helpers. When a helper returns null, that record adds no
 * entry to the helper's list. The progress, progress-detail and half-hour callbacks do nothing.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.listener.data.IOriginDataListener
import com.evmero.protocol.model.datas.OriginData
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.util.LogUtil

class VPManagerSyncVPOriginDataClosure2(
    private val useReadTempture: Boolean,
    private val stepDataList: MutableList<InsertStepDataBatchRequestBody.StepDataListDTO>,
    private val bpList: MutableList<InsertBpDataBatchRequest.BpDataListDTO>,
    private val temperatureList: MutableList<InsertTemperatureDataBatchRequest.TemperatureDataListDTO>
) : IOriginDataListener {

    override fun onReadOriginProgress(progress: Float) {

    }

    override fun onReadOriginProgressDetail(
        index: Int,
        date: String,
        currentPacket: Int,
        totalLength: Int
    ) {

    }

    override fun onOringinFiveMinuteDataChange(originData: OriginData) {
        // When useReadTempture is true, only step and blood-pressure entries are kept. Temperature
        // is taken from the origin record only in the false branch.
        if (useReadTempture) {
            val parseTimeData = VPManager.parseTimeData(originData.getmTime())


            //计算真实步数
            VPManager.dealStepData(parseTimeData, originData)?.let {
                stepDataList.add(it)
            }

            //计算正常血压
            VPManager.dealBpData(parseTimeData, originData)?.let {
                bpList.add(it)
            }
        } else {
            //计算真实步数
            val parseTimeData = VPManager.parseTimeData(originData.getmTime())
            VPManager.dealStepData(parseTimeData, originData)?.let {
                stepDataList.add(it)
            }
            //计算正常血压
            VPManager.dealBpData(parseTimeData, originData)?.let {
                bpList.add(it)
            }

            //处理体温信息
            VPManager.dealTemperatureData(parseTimeData, originData.temperature)?.let {
                temperatureList.add(it)

            }
        }

    }

    override fun onOringinHalfHourDataChange(originHalfHourData: OriginHalfHourData) {

    }

    /**
     * This is the only place the collected lists are handed on. After the uploads are issued it
     * chains to synEcgData(false), so the ECG sync always follows the origin read.
     */
    override fun onReadOriginComplete() {
        LogUtil.d("VP同步个人信息结束")
        // Only the step list passes through VPManager.mergeStepDataList before upload. The
        // blood-pressure and temperature lists are sent as collected, with no check for empty
        // lists.
        VPManager.deviceViewModel.insertStepDataBatch(VPManager.mergeStepDataList(stepDataList))
        VPManager.deviceViewModel.insertBpDataBatch(bpList)
        VPManager.deviceViewModel.insertTemperatureDataBatch(temperatureList)

        // 执行下一个任务
        VPManager.synEcgData(false)
    }
}
