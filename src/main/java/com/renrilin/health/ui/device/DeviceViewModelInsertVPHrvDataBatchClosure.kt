/*
 * Passes a successful batch VPHrv upload result, one whose code equals Constant.NETWORK_RESULT_OK,
 * to the view model's ecgInsertResultLiveData. The Hrv handler feeds that same LiveData, so one
 * observer receives both kinds of reply.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.BaseCommonResult

class DeviceViewModelInsertVPHrvDataBatchClosure(
    private val viewModel: DeviceViewModel,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == Constant.NETWORK_RESULT_OK) {
            viewModel.ecgInsertResultLiveData.postValue(result)
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
