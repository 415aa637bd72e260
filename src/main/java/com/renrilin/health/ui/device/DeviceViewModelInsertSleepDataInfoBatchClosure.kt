/*
 * Logs a batch SleepDataInfo upload that came back non-null with code 200, reporting
 * sleepDataList.size. The list itself may be null, and the before-result and after-failure hooks
 * are empty.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertSleepDataInfoBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertSleepDataInfoBatchClosure(
    private val sleepDataList: List<InsertSleepDataInfoBatchRequest.SleepDataListDTO?>?,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            // A null sleepDataList makes the count print as null rather than throwing.
            LogUtil.d("insertSleepDataInfoBatch成功 同步数据条数：" + sleepDataList?.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
