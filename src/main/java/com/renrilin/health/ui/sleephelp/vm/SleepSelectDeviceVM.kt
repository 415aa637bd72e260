/*
 * Loads devices for business type 1 through RetrofitRequest, hands the list to setCommonList when
 * the result code is OK, and calls onDataFail on any other code or a failed request.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetDeviceByBizTypeResult

class SleepSelectDeviceVM: BaseDidoViewModel() {

    fun getDeviceList() {
        RetrofitRequest.queryDeviceByBizType(
            1,
            GetDeviceByBizTypeResult::class.java,
            object : RetrofitRequest.ResultHandler<GetDeviceByBizTypeResult>(){
                override fun onResult(t: GetDeviceByBizTypeResult?) {
                    // A null result is ignored, so neither the list nor the failure path is
                    // updated.
                    t?.let {
                        if(it.code == Constant.NETWORK_RESULT_OK){
                            setCommonList(it.data)
                        }else{
                            onDataFail()
                        }
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }

                override fun onBeforeResult() {}
            })
    }
}
