/*
 * Fetches the habit plan list on each page request and hands it to the shared paged list. The
 * request sends no page number, so every call reloads the full list.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetHabitPlanListResult

class HabitPlanViewModel: BaseDidoViewModel() {

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getHabitPlan()
    }

    private fun getHabitPlan() {
        RetrofitRequest.sendGetRequest(
            Constant.URL_BASE + "habitPlan/getHabitPlanList",
            GetHabitPlanListResult::class.java,
            object :RetrofitRequest.ResultHandler<GetHabitPlanListResult>(){
                override fun onResult(t: GetHabitPlanListResult?) {
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            setCommonList(it.data)
                        } else {
                            // Non-OK codes and transport failures both end in onDataFail; a null
                            // body changes nothing.
                            onDataFail()
                        }
                    }
                }

                override fun onBeforeResult() {

                }

                override fun onAfterFailure() {
                    onDataFail()
                }

            }
        )
    }
}
