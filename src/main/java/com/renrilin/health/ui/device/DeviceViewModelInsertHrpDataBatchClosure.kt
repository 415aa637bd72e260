/*
 * Handles the reply to a batch Hrp upload. A debug log with safeList.size is written only for a
 * non-null result whose code is 200, and the before-result and after-failure hooks do nothing.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertHrpDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertHrpDataBatchClosure(
    private val safeList: List<InsertHrpDataBatchRequest.HrpDataListDTO>,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        // For example, a three-item safeList that succeeds logs the count 3, while a failed or
        // null reply writes nothing.
        if (result != null && result.code == 200) {
            LogUtil.d("insertHrpDataBatch成功 同步数据条数：" + safeList.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
