/*
 * Logs that saving user device info succeeded when the reply is non-null and its code equals
 * Constant.NETWORK_RESULT_OK. Unlike the other handlers, it uses ResultHandler's no-argument
 * constructor.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelSaveUserDeviceInfoClosure:ResultHandler<BaseCommonResult?>()  {

    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == Constant.NETWORK_RESULT_OK) {
            LogUtil.d("》》》保存用户设备信息成功")
        }
    }

    override fun onBeforeResult() {}

    override fun onAfterFailure() {}
}
