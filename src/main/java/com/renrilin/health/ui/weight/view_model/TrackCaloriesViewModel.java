/*
 * Backs the calorie record dialog. The dialog binds the food fields and toggles between adding and
 * updating with showAdd and showUpdate. insertUserDietBatch sends new records and posts true to
 * addSuccess on an OK reply. updateUserDiet sends a change to an existing record and, on an OK
 * reply, posts the same request to updateSuccess, so the observer knows which record and state
 * were saved.
 */
package com.renrilin.health.ui.weight.view_model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertUserDietBatchRequest;
import com.renrilin.health.network.request.UpdateUserDietRequest;
import com.renrilin.health.network.result.BaseCommonResult;

/**
 * The calorie record dialog: meal name, chosen foods and their count, calories, remark, which buttons show (add or
 * update), and the saves; addSuccess / updateSuccess carry each saved outcome.
 */
public class TrackCaloriesViewModel extends ViewModel {
    /**
     * Private, with only a getter, but the returned field can still be set by the dialog.
     */
    private final ObservableField<String> mealTitle = new ObservableField<>();
    public ObservableField<String> mealNum = new ObservableField<>();
    public ObservableField<String> foodWeight = new ObservableField<>();
    public ObservableField<String> totalKcal = new ObservableField<>();
    public ObservableField<String> foodRemark = new ObservableField<>();
    /**
     * Defaults put the dialog in add mode: the add button shows and the update button is hidden
     * until a caller swaps them.
     */
    public MutableLiveData<String> cancelTxt = new MutableLiveData<>("取消");
    public MutableLiveData<Integer> showAdd = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> showUpdate = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();
    /**
     * Carries the sent request, not a flag, so an observer can tell a removal (state 1) from an
     * edit without keeping its own copy.
     */
    public MutableLiveData<UpdateUserDietRequest> updateSuccess = new MutableLiveData<>();

    public ObservableField<String> getMealTitle() {
        return mealTitle;
    }

    public void insertUserDietBatch(InsertUserDietBatchRequest request) {
        RetrofitRequest.insertUserDietBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                // A non-OK reply and a failure both leave addSuccess unchanged, so the dialog gets
                // no signal to close.
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    addSuccess.setValue(true);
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
     * Saves a changed record, or removes it when its state is 1.
     */
    public void updateUserDiet(UpdateUserDietRequest request) {
        RetrofitRequest.updateUserDiet(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    // The request the method was given is posted back as is, and only after the
                    // server reports OK.
                    updateSuccess.setValue(request);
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
}
