/*
 * Handles the health-model list response for WeightHomeTabViewModel. On an OK code it stores the
 * step count and then calls getExerciseCourse, so the exercise course is requested only after this
 * response succeeds. Failures and non-OK codes call onDataFail.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.GetUserHealthModelListResult

class WeightHomeTabViewModelGetUserHealthModelListClosure(private val viewModel: WeightHomeTabViewModel,
                                 application: MyApplication?) : ResultHandler<GetUserHealthModelListResult?>(application) {
    override fun onBeforeResult() {
    }

    override fun onAfterFailure() {
        viewModel.onDataFail()
    }

    override fun onResult(result: GetUserHealthModelListResult?) {
        // A null result leaves the view model untouched and does not call onDataFail.
        if(result != null){
            if (Constant.NETWORK_RESULT_OK == result.code) {
                viewModel.stepCount.set(result.data.stepData.stepCount)

                viewModel.getExerciseCourse()

            } else {
                viewModel.onDataFail()
            }
        }
    }
}
