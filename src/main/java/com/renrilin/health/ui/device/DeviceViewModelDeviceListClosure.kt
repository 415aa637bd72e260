/*
 * Handles the device-list response: when the result code equals Constant.NETWORK_RESULT_OK, the
 * result's data is posted to the view model's deviceListResultMutableLiveData. Any other code
 * posts nothing, and the before-result and failure hooks are empty.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetDeviceListResult

class DeviceViewModelDeviceListClosure internal constructor(private val model: DeviceViewModel, application: MyApplication) :
    RetrofitRequest.ResultHandler<GetDeviceListResult>(application) {

    override fun onBeforeResult() {
    }

    override fun onResult(result: GetDeviceListResult?) {
        if (result?.code == Constant.NETWORK_RESULT_OK) {
            model.deviceListResultMutableLiveData.postValue(result?.data)
        }
    }

    override fun onAfterFailure() {
    }

}
