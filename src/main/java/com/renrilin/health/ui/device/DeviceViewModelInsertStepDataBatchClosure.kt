/*
 * Logs a successful batch Step upload together with the size of safeList, where success means a
 * non-null result carrying code 200. safeList may itself be null, and then the log shows null.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertStepDataBatchClosure(
    private val safeList: List<InsertStepDataBatchRequestBody.StepDataListDTO?>?,
    MyApplication: MyApplication
) : ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            // The log text names insertDayStepDataBatch, so searching logs for this upload needs
            // that text.
            LogUtil.d("insertDayStepDataBatch成功 同步数据条数：" + safeList?.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
