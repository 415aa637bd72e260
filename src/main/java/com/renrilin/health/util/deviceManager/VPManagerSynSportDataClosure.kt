/*
 * Collects sport-mode session headers from the device SDK into the caller-supplied sportList and
 * inserts them as one batch when the read completes. Completion also saves an upload timestamp. It
 * then either continues to the sleep sync or, when onlySport is set, posts a refresh message. Only
 * onHeadChangeListListener and onReadOriginComplete do any work; the other callbacks are empty.
 */
package com.renrilin.health.util.deviceManager

import com.evmero.protocol.listener.data.ISportModelOriginListener
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.request.InsertSportDataBatchRequest
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil

class VPManagerSynSportDataClosure(
    val sportList:MutableList<InsertSportDataBatchRequest.SportDataListDTO>,
    val onlySport:Boolean
) : ISportModelOriginListener {
    override fun onGPSWatchSportModeHeadChange(data: SportModelGPSWatchOriginHeadData?) {
    }

    override fun onHeadChangeListListener(data: SportModelOriginHeadData) {
        LogUtil.d("运动模式数据[头部]:"+data)
        // Headers with zero or negative kcals are skipped and never reach the batch.
        if (data.kcals>0){
            val startTime = data.startTime.toFullDateTimeString()
            LogUtil.d("运动时间"+startTime)
            // sportTime and pauseTime are split into minutes and seconds with /60 and %60, so 125
            // becomes 2 and 5. A step count of 0 is sent as 1. Distance and kcals are multiplied
            // by 1000 and truncated, so 1.2345 becomes 1234. The sport type gets a "VP" prefix,
            // and averRate fills all three rate fields.
            sportList.add(InsertSportDataBatchRequest.SportDataListDTO(startTime, "VP" + data.sportType, data.sportTime / 60,data.sportTime % 60, data.pauseCount, data.pauseTime / 60,data.pauseTime % 60, if (data.stepCount==0) 1 else data.stepCount, (data.distance * 1000).toInt(), (data.kcals * 1000).toInt(), 0, 0, data.averRate, data.averRate, data.averRate, ""))
        }
    }

    override fun onItemChangeListListener(sportModelItemData: List<SportModelOriginItemData>) {
    }

    override fun onReadOriginProgress(progress: Float) {

    }

    override fun onReadOriginComplete() {
        LogUtil.d("运动模式数据[读取结束]${sportList}")

        // Inserts everything accumulated, even when no header passed the kcals check.
        VPManager.getDeviceViewModel().insertSportDataBatch(sportList)
        LogUtil.d("VP同步运动结束${sportList}")

        // Stores the time six minutes before now, so a completion at 10:30:00 saves 10:24:00.
        DidoUserManager.getInstance().saveUploadSportDate(
            DateUtil.getDateToString(
                System.currentTimeMillis() - 6 * 60 * 1000,
                "yyyy-MM-dd HH:mm:ss"
            )
        )

        if (!onlySport) {
            VPManager.syncVPSleepDataNew()
        }
        else{
            // When only sport is synced, the chain ends here with this message in place of the
            // sleep step.
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_INSERT_SPORT_SUCCESS,null))
        }
    }

    override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {

    }
}
