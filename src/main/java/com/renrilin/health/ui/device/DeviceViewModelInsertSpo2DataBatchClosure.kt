/*
 * Handles the reply to a batch Spo2 upload. A non-null result with code 200 logs safeList.size,
 * and both other hooks are empty.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertSpo2DataBatchClosure(
    private val safeList: List<InsertOxygenDataBatchRequest.Spo2DataListDTO?>,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            // Because the element type is nullable, the logged size counts null entries as well: a
            // list of three elements, one of them null, logs 3.
            LogUtil.d("insertSpo2DataBatch成功同步数据条数：" + safeList.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
