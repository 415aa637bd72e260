/*
 * Backs the manual glucose screen through data binding. The screen reads and writes the observable
 * texts and slot id, and the two calls fetch the slot list and upload a batch. getGluTimeSlotList
 * marks the first slot chosen before publishing, so the list and timeSlotId agree from the start.
 */
package com.renrilin.health.ui.blood_sugar.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetGluTimeSlotListResult;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Manual glucose entry: date, time and value texts, the server's time slots (the list the screen shows) and the
 * chosen slot id (-1 while none).
 */
public class BloodSugarInputViewModel extends ViewModel {
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> txtBloodSugar = new ObservableField<>();
    public ObservableField<Integer> timeSlotId = new ObservableField<>();
    /**
     * A raw List filled with the server's slot objects. It starts as an empty list, never null.
     */
    public MutableLiveData<List> commonList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Loads the time slots; the first one starts selected, as the screen's selection begins at index 0.
     */
    public void getGluTimeSlotList() {
        RetrofitRequest.getGluTimeSlotList(GetGluTimeSlotListResult.class, new RetrofitRequest.ResultHandler<GetGluTimeSlotListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetGluTimeSlotListResult result) {
                // A non-200 code or missing data leaves both the list and timeSlotId untouched.
                if (result.getCode().equals(200) && result.getData() != null) {
                    List<GetGluTimeSlotListResult.DataDTO> slots = result.getData();
                    // With an empty list nothing is selected and timeSlotId keeps whatever it held
                    // before.
                    if (!slots.isEmpty()) {
                        slots.get(0).setSelected(true);
                        timeSlotId.set(slots.get(0).getId());
                    }
                    // postValue works from any thread. Observers receive the list after the
                    // selection is already set on it and on timeSlotId.
                    commonList.postValue(slots);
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

    public void insertGluDataBatch(InsertGLUDataBatchRequest request) {
        RetrofitRequest.insertGluDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                // Only code 200 gives a toast. Any other code, and any transport failure, passes
                // silently and leaves the entered values in place.
                if (baseCommonResult.getCode().equals(200)) {
                    ToastUtils.show("保存成功");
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
