/*
 * Handles the reply to a batch Sport upload. Success means a non-null result with code 200 and is
 * logged together with safeList.size; any other reply does nothing, as do the before-result and
 * after-failure hooks.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertSportDataBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertSportDataBatchClosure(
    private val safeList: List<InsertSportDataBatchRequest.SportDataListDTO?>,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            LogUtil.d("insertSportDataBatch成功 同步数据条数：" + safeList.size)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
