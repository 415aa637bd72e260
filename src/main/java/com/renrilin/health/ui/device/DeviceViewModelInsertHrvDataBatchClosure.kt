/*
 * Handles the reply to a batch Hrv upload by pushing a successful result into the view model's
 * ecgInsertResultLiveData and logging it. Observers of that LiveData therefore hear only about
 * uploads whose code equals Constant.NETWORK_RESULT_OK.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelInsertHrvDataBatchClosure(
    private val viewModel: DeviceViewModel,
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == Constant.NETWORK_RESULT_OK) {
            // LiveData allows postValue from any thread and delivers on the main thread; several
            // posts made before delivery collapse to the last one.
            viewModel.ecgInsertResultLiveData.postValue(result)
            LogUtil.d("insertHrvDataBatch成功")
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
