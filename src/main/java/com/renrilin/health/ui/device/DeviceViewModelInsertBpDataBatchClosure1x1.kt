/*
 * Handles the result of a batch Bp data upload and only logs. A non-null result with code 200
 * writes the number of items in safeList to the debug log; any other code or a null result does
 * nothing, and the failure hook is empty.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertBpDataBatchClosure1x1 internal constructor(
    private val safeList: List<InsertBpDataBatchRequest.BpDataListDTO>,
    application: MyApplication
) :
    RetrofitRequest.ResultHandler<BaseCommonResult>(application) {
    override fun onBeforeResult() {
    }

    override fun onResult(result: BaseCommonResult?) {
        result?.let {
            if (it.code == 200) {
                LogUtil.d("insertBpDataBatch成功 同步数据条数：${safeList.size}")
            }
        }
    }

    override fun onAfterFailure() {
    }
}
