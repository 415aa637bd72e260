/*
 * Wraps three alarm network calls (insert, update and list) and publishes each reply to its own
 * MutableResult for observers. Each call builds a RetrofitRequest.ResultHandler on the application
 * instance and writes only to its own result, so the calls can be made in any order. Insert and
 * update publish any non-null reply whatever its code. The list call publishes only successful
 * replies, with a null data list replaced first. The failure and before-result hooks are empty, so
 * these handlers add nothing when a request fails.
 */
package com.renrilin.health.ui.device

import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetAlarmListResult
import com.renrilin.health.network.result.GetAlarmListResult.DataDTO

/**
 * 闹钟view模型
 */
class AlarmViewModel : BaseViewModel() {

    /**
     * Observers of this result must read the reply's code themselves, because insertAlarm passes
     * on failures as well as successes.
     */
    val insertAlarmResultLiveData = MutableResult<BaseCommonResult>()
    val updateAlarmResultLiveData = MutableResult<BaseCommonResult>()
    val getAlarmListResultLiveData = MutableResult<GetAlarmListResult>()

    fun insertAlarm(requestBody: DataDTO) {
        RetrofitRequest
            .insertAlarm(requestBody, BaseCommonResult::class.java, object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                override fun onResult(result: BaseCommonResult?) {
                    // A null reply is dropped, so observers get nothing for that call.
                    result?.let { insertAlarmResultLiveData.value = it }
                }

                override fun onAfterFailure() {}

                override fun onBeforeResult() {}
            })
    }

    fun updateAlarm(requestBody: DataDTO) {
        RetrofitRequest
            .updateAlarm(requestBody, BaseCommonResult::class.java, object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                override fun onResult(result: BaseCommonResult?) {
                    result?.let { updateAlarmResultLiveData.value = it }
                }

                override fun onAfterFailure() {}

                override fun onBeforeResult() {}
            })
    }

    /**
     * type is passed unchanged to RetrofitRequest.getAlarmList.
     */
    fun getAlarmList(type: Int) {
        RetrofitRequest.getAlarmList(
            type,
            GetAlarmListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetAlarmListResult>(MyApplication.getInstance()) {
                override fun onResult(result: GetAlarmListResult?) {
                    result?.let {
                        // Replies whose code is not Constant.NETWORK_RESULT_OK never reach
                        // observers.
                        if(it.code == Constant.NETWORK_RESULT_OK){
                            // Observers can iterate the data without a null check; a success with
                            // no alarms arrives as an empty list.
                            if(it.data == null) it.data = arrayListOf()
                            getAlarmListResultLiveData.value = it
                        }
                    }
                }

                override fun onAfterFailure() {}

                override fun onBeforeResult() {}
            })
    }
}
