/*
 * Reports that a plan item was finished and publishes the server's result to finishPlanResult,
 * only when its code is OK. Non-OK responses and request failures post nothing, so observers see
 * no change.
 */
package com.renrilin.health.ui.losefat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.UserPlanItemFinishRequestBody;
import com.renrilin.health.network.result.PlanFinishResult;

public class LoseFatVideoViewModel extends BaseDidoViewModel {

    public MutableLiveData<PlanFinishResult> finishPlanResult = new MutableLiveData<>();

    /**
     * The caller-built request body is sent unchanged.
     */
    public void finishPlan(UserPlanItemFinishRequestBody finishRequestBody) {
        RetrofitRequest.postUserPlanOver(finishRequestBody, PlanFinishResult.class, new RetrofitRequest.ResultHandler<PlanFinishResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(PlanFinishResult planFinishResult) {
                if (planFinishResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    finishPlanResult.setValue(planFinishResult);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
}
