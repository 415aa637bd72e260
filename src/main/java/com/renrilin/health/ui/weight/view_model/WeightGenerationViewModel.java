/*
 * Runs the server calls behind scheme generation and exposes their outcomes as observable fields
 * for the pages. generationWeightScheme and the private getUserInfo form a chain: a stored scheme
 * triggers a reload of the user, and generationResult turns true only after that reloaded user has
 * been saved. Each failing branch shown, whether a non-OK code, missing data or a network failure,
 * ends in false. The intensity list goes into commonList, which comes from BaseDidoViewModel.
 */
package com.renrilin.health.ui.weight.view_model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.util.DidoUserManager;

/**
 * Weight scheme generation pages: the scheme items listed, and the progress page's percentage and its three
 * stages shown one after another. generationResult turns true once the server stored the scheme and the
 * user (with its isWeightSchemeGeneration) was read again, false when that failed.
 */
public class WeightGenerationViewModel extends BaseDidoViewModel {
    /**
     * Starts at "0%" so the bound text has a value before any progress is written.
     */
    public ObservableField<String> generationProgress = new ObservableField<>("0%");
    /**
     * The three stage visibilities start with only the first stage visible and the other two gone.
     */
    public MutableLiveData<Integer> oneVisibility = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> twoVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> threeVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Has no initial value, so observers are not called until a generation request settles one way
     * or the other.
     */
    public MutableLiveData<Boolean> generationResult = new MutableLiveData<>();

    /**
     * Fills the inherited commonList only when the code is OK and data is present; any other reply
     * or a failure leaves its previous value as it was, and observers hear nothing.
     */
    public void getPhysicalActivityIntensityList() {
        RetrofitRequest.getPhysicalActivityIntensityList(GetPhysicalActivityIntensityListResult.class, new RetrofitRequest.ResultHandler<GetPhysicalActivityIntensityListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetPhysicalActivityIntensityListResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode()) && result.getData() != null) {
                    commonList.setValue(result.getData());
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /**
     * On an OK code it does not report yet but chains into getUserInfo, so the stored user is
     * refreshed before generationResult turns true.
     */
    public void generationWeightScheme(GenerationWeightSchemeRequestBody body) {
        RetrofitRequest.generationWeightScheme(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    getUserInfo();
                } else {
                    generationResult.setValue(false);
                }
            }

            @Override
            public void onAfterFailure() {
                generationResult.setValue(false);
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    private void getUserInfo() {
        RetrofitRequest.getUserInfo(UserLoginResult.class, new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(UserLoginResult result) {
                // Missing data counts as failure even with an OK code, because passing null to
                // saveUser would remove the stored user.
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode()) && result.getData() != null) {
                    // Saving comes before setValue(true), so an observer that reads
                    // DidoUserManager when it sees true gets the reloaded user.
                    DidoUserManager.getInstance().saveUser(result.getData());
                    generationResult.setValue(true);
                } else {
                    generationResult.setValue(false);
                }
            }

            @Override
            public void onAfterFailure() {
                generationResult.setValue(false);
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }
}
