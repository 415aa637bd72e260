/*
 * Handles the result that DeviceViewModelInsertBloodDataBatchClosure's upload produces, and only
 * logs. When a non-null result carries code 200, the size of safeList, which is the list that was
 * uploaded, goes to the debug log; other outcomes do nothing here.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBloodDataRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class InsertBloodDataBatchHandler internal constructor(
    private val safeList: List<InsertBloodDataRequest>,
    application: MyApplication
) :
    RetrofitRequest.ResultHandler<BaseCommonResult>(application) {
    override fun onBeforeResult() {
    }

    override fun onResult(result: BaseCommonResult?) {
        result?.let {
            if (it.code == 200) {
                LogUtil.d("insertBloodDataBatch成功 同步数据条数：${safeList.size}")
            }
        }
    }

    override fun onAfterFailure() {
    }
}
