/*
 * Handles the reply to a heart warning report. A non-null result with code 200 is logged at error
 * level through LogUtil.e rather than debug, and no other reply or hook does anything.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.util.LogUtil

class DeviceViewModelWarningHeartReportClosure(
    MyApplication: MyApplication
) :
    ResultHandler<BaseCommonResult?>(MyApplication) {
    override fun onResult(result: BaseCommonResult?) {
        if (result != null && result.code == 200) {
            LogUtil.e("warningHeartReport心率报警上报成功")
        }
    }

    override fun onBeforeResult() {}
    override fun onAfterFailure() {}
}
