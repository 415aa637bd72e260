/*
 * Handles the reply to a batch Temperature upload. A non-null result with code 200 logs how many
 * entries safeList holds, other results are ignored, and onBeforeResult and onAfterFailure are
 * overridden to do nothing.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertTemperatureDataBatchClosure(
    private val safeList: List<InsertTemperatureDataBatchRequest.TemperatureDataListDTO?>,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            // For example, a successful upload of five readings logs the count 5.
            LogUtil.d("insertTemperatureDataBatch成功 同步数据条数：" + safeList.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
