/*
 * Holds the three goal levels as LiveData with starting values. setTargetStep sends the chosen
 * steps, calories and distance to the server, and its outcome lands in setStepResult for the
 * screen to observe.
 */
package com.renrilin.health.ui.me.step

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult

/**
 * Daily goal screen: the level (1 low, 2 medium, 3 high) shown for each goal and the save of steps, calories and
 * distance; setStepResult tells whether the server took them.
 */
class SetStepViewModel : ViewModel() {
    /**
     * Starting levels before anything else sets them: medium for steps, low for calories, medium
     * for distance.
     */
    val stepLevel = MutableLiveData(2)
    val calLevel = MutableLiveData(1)
    val disLevel = MutableLiveData(2)
    val setStepResult = MutableLiveData<Boolean>()

    fun setTargetStep(step: Int, cal: Int, dis: Int) {
        RetrofitRequest.saveTargetStep(step, cal, dis, BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                override fun onResult(result: BaseCommonResult?) {
                    // A null result or any code other than OK posts false; only the OK code posts
                    // true.
                    setStepResult.value = result?.code == Constant.NETWORK_RESULT_OK
                }

                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                    // A request that fails outright posts false, the same as a rejected save.
                    setStepResult.value = false
                }
            })
    }
}
