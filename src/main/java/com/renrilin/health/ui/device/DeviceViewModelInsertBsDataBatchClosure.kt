/*
 * Handles the reply to a batch Glu upload. It logs how many entries safeList holds, but only when
 * the result is non-null and carries code 200; the before-result and after-failure hooks have
 * empty bodies.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertGLUDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertBsDataBatchClosure(
    private val safeList: List<InsertGLUDataBatchRequest.GluDataListDTO?>,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        // A null result or any code other than 200 is silently ignored.
        if (result != null && result.code == 200) {
            LogUtil.d("insertGluDataBatch成功同步数据条数：" + safeList.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
