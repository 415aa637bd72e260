/*
 * Handles the remote user-device query. When the code equals Constant.NETWORK_RESULT_OK and data
 * is present, it passes the device name, serial number and version name to the view model's
 * getDeviceFunction.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.QueryUserDeviceInfoResult

class DeviceViewModelGetUserDeviceInfoFromRemoteClosure internal constructor(private val model: DeviceViewModel, application: MyApplication) :
    RetrofitRequest.ResultHandler<QueryUserDeviceInfoResult>(application) {

    override fun onBeforeResult() {
    }

    override fun onResult(result: QueryUserDeviceInfoResult?) {
        if (result?.code == Constant.NETWORK_RESULT_OK) {
            // A success code with null data ends the handling without calling the view model.
            val data = result?.data ?: return
            model.getDeviceFunction(data.deviceName, data.deviceSn, data.versionName)
        }
    }

    override fun onAfterFailure() {
    }

}
