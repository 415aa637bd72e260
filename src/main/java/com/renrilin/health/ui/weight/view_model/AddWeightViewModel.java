/*
 * Holds the add-weight form's bound fields and sends a new weight reading to the server. The
 * screen fills the paired value and flag fields, builds an InsertUserWeightRequestBody and calls
 * insertUserWeight. Only a reply whose code equals Constant.NETWORK_RESULT_OK shows the success
 * toast and sets updateTargetWeight to true, and the screen observes that LiveData to react.
 */
package com.renrilin.health.ui.weight.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertUserWeightRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.util.ToastUtils;

/**
 * Add-a-weight page: measuring date and time, weight and body fat (each with whether it was chosen), and the
 * save; updateTargetWeight turns true once the server took the reading.
 */
public class AddWeightViewModel extends ViewModel {
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<Boolean> birthdaySelected = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<Boolean> dateSelected = new ObservableField<>();
    public ObservableField<String> weight = new ObservableField<>();
    public ObservableField<Boolean> weightSelect = new ObservableField<>();
    public ObservableField<String> bodyFat = new ObservableField<>();
    public ObservableField<Boolean> bodySelect = new ObservableField<>();
    /**
     * Only this class sets it, and it only ever sets it to true. A failed or rejected save leaves
     * it unchanged, so observers hear nothing in that case.
     */
    private final MutableLiveData<Boolean> updateTargetWeight = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUpdateTargetWeight() {
        return updateTargetWeight;
    }

    public void insertUserWeight(InsertUserWeightRequestBody body) {
        RetrofitRequest.insertUserWeight(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                // Any other code, including a server-side rejection, is dropped: no toast appears
                // and no LiveData changes.
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    ToastUtils.show("保存成功");
                    updateTargetWeight.setValue(true);
                }
            }

            // Nothing is done on failure, so the form keeps its values for another attempt.
            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }
}
