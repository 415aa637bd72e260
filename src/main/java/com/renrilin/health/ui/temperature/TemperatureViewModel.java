/*
 * Backs the temperature screen with two server calls, one querying readings by date and query type
 * and one inserting a batch. Each call exposes its outcome through its own LiveData. Results
 * arrive in network callbacks and are published with postValue, so observers on the main thread
 * receive them. A response whose code is not 200, or a failed call, leaves the LiveData unchanged,
 * so observers see no event at all. The getters return the MutableLiveData itself, so callers can
 * also set values.
 */
package com.renrilin.health.ui.temperature;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetTemperatureDataListResult;

import java.util.HashMap;
import java.util.Map;

public class TemperatureViewModel extends ViewModel {
    private MutableLiveData<BaseCommonResult> insertTemperatureDataBatchResultData = new MutableLiveData<>();
    private MutableLiveData<GetTemperatureDataListResult.DataDTO> getTemperatureDataListResultData = new MutableLiveData<>();
    public MutableLiveData<BaseCommonResult> getInsertTemperatureDataBatchResultData() {
        return insertTemperatureDataBatchResultData;
    }
    public MutableLiveData<GetTemperatureDataListResult.DataDTO> getGetTemperatureDataListResultData() {
        return getTemperatureDataListResultData;
    }

    /**
     * Both arguments are sent as-is under the keys queryDate and queryType.
     */
    public void getTemperatureDataList(String queryDate,int queryType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("queryDate", queryDate);
        requestParams.put("queryType", queryType);
        RetrofitRequest.getTemperatureDataList(requestParams, GetTemperatureDataListResult.class, new RetrofitRequest.ResultHandler<GetTemperatureDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetTemperatureDataListResult getTemperatureDataListResult) {
                if (getTemperatureDataListResult.getCode().equals(200)) {
                    // Only the data part is published; the code and message are dropped after the
                    // check.
                    getTemperatureDataListResultData.postValue(getTemperatureDataListResult.getData());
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
     * Unlike the manual-input view model, a success here is published to observers rather than
     * shown as a toast.
     */
    public void insertTemperatureDataBatch(InsertTemperatureDataBatchRequest request) {
        RetrofitRequest.insertTemperatureDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                if (baseCommonResult.getCode().equals(200)) {
                    // postValue coalesces: if several successes post before the main thread runs,
                    // observers see only the last one.
                    insertTemperatureDataBatchResultData.postValue(baseCommonResult);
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
