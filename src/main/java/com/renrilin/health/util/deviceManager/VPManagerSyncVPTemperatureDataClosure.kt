/*
 * Gathers temperature records into tempList as batches arrive from the device. On completion it
 * uploads them, stores an upload time and starts the origin-data sync. A record is skipped when
 * VPManager.dealTemperatureData returns null, and a null batch adds nothing.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.TemptureData
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil

class VPManagerSyncVPTemperatureDataClosure(
    private val tempList: MutableList<InsertTemperatureDataBatchRequest.TemperatureDataListDTO>
) : ITemptureDataListener {
    override fun onReadOriginProgress(progress: Float) {
    }

    override fun onReadOriginComplete() {
        LogUtil.d("VP同步温度结束>>$tempList")
        VPManager.deviceViewModel.insertTemperatureDataBatch(tempList)

        // The stored time is the current time minus 1000 * 60 * 6 = 360000 ms, which is six
        // minutes, formatted as yyyy-MM-dd HH:mm:ss. For example, finishing at 10:30:00 stores
        // 10:24:00.
        DidoUserManager.getInstance()
            .saveUploadTempDate(
                DateUtil.getDateToString(
                    System.currentTimeMillis() - 1000 * 60 * 6,
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        // The origin-data sync is started only after the temperature upload is issued, so the
        // temperature read always comes first.
        VPManager.syncVPOriginData()
    }

    override fun onTemptureDataListDataChange(tempDataList: MutableList<TemptureData>?) {
        LogUtil.d("onTemptureDataListDataChange >> temptureDataList =$tempDataList")
        tempDataList?.forEach {
            val parseTimeData = VPManager.parseTimeData(it.getmTime())
            //处理温度数据
            VPManager.dealTemperatureData(parseTimeData, it.tempture)?.let { it1 ->
                tempList.add(it1)
            }
        }

    }

    override fun onReadOriginProgressDetail(
        day: Int,
        date: String?,
        allPackage: Int,
        currentPackage: Int
    ) {

    }

}
