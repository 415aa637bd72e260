/*
 * Fetches the health record of one user on one date and exposes it through a LiveData read by the
 * map screen. Only a response with a success code updates the value.
 */
package com.renrilin.health.ui.family.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.UserHealthRecordResult;

import java.util.HashMap;
import java.util.Map;

public class MapViewModel extends ViewModel {

    /**
     * Keeps the last successful record. Later failures do not clear it.
     */
    private MutableLiveData<UserHealthRecordResult.DataDTO> userHealthRecordMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<UserHealthRecordResult.DataDTO> getUserHealthRecordMutableLiveData() {
        return userHealthRecordMutableLiveData;
    }

    /**
     * 获得用户健康记录
     */
    public void getUserHealthRecord(String date, int uid) {
        // queryDate and uid are sent as given. postValue delivers the record on the main thread,
        // so the request's callback thread does not matter to observers.
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", date);
        map.put("uid", uid);
        RetrofitRequest.getUserHealthRecord(map, UserHealthRecordResult.class, new RetrofitRequest.ResultHandler<UserHealthRecordResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserHealthRecordResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    userHealthRecordMutableLiveData.postValue(data.getData());

                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
}
