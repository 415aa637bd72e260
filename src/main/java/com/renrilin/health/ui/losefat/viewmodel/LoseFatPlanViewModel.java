/*
 * Generates an exercise plan of a given type and loads a fixed banner, posting each result to its
 * LiveData only when the response code is OK.
 */
package com.renrilin.health.ui.losefat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.PostUserPlanGenerateRequest;
import com.renrilin.health.network.result.GetBannerCodeResult;
import com.renrilin.health.network.result.UserPlanGenerateResult;

public class LoseFatPlanViewModel extends BaseDidoViewModel {

    public MutableLiveData<UserPlanGenerateResult> generate = new MutableLiveData<>();
    public MutableLiveData<GetBannerCodeResult.DataDTO> bannerResult = new MutableLiveData<>();

    /**
     * 生成运动计划
     */
    public void postUserPlanGenerate(String planType) {
        // The request body carries only the plan type.
        RetrofitRequest.postUserPlanGenerate(new PostUserPlanGenerateRequest(planType), UserPlanGenerateResult.class, new RetrofitRequest.ResultHandler<UserPlanGenerateResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanGenerateResult userPlanGenerateResult) {
                if (userPlanGenerateResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // The requested type is copied onto the result, because observers of generate
                    // receive only the result object.
                    userPlanGenerateResult.setPlayType(planType);
                    generate.setValue(userPlanGenerateResult);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * 获取banner
     */
    public void getBannerCode() {
        // The banner is looked up by a fixed code key.
        RetrofitRequest.getBannerCode("banner_fitness_desc",GetBannerCodeResult.class,new RetrofitRequest.ResultHandler<GetBannerCodeResult>(MyApplication.getInstance()){
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetBannerCodeResult getBannerCodeResult) {
                if (getBannerCodeResult.getCode().equals(Constant.NETWORK_RESULT_OK)
                        && !getBannerCodeResult.getData().isEmpty()){
                    // Only the first banner is used; an OK code with an empty list posts nothing.
                    bannerResult.setValue(getBannerCodeResult.getData().get(0));
                }
            }

            @Override
            public void onAfterFailure() {
                // Only a request failure reaches onDataFail. A non-OK code or an empty list is
                // silently ignored.
                onDataFail();
            }
        });
    }
}
