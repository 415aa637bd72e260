/*
 * Serves the blood pressure chart screen. getBpDataList sends the date and period type, and a 200
 * answer's data is posted to the LiveData the screen observes through its getter. Each successful
 * call replaces the previous value, and a failed call leaves it untouched.
 */
package com.renrilin.health.ui.bp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetBpDataListResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads blood pressure history for the chart screen, publishing results through LiveData.
 */
public class BpViewModel extends ViewModel {
    private MutableLiveData<BaseCommonResult> insertBpDataBatchResultData = new MutableLiveData<>();
    private MutableLiveData<GetBpDataListResult.DataDTO> getBpDataListResultData = new MutableLiveData<>();

    public MutableLiveData<BaseCommonResult> getInsertBpDataBatchResultData() {
        return insertBpDataBatchResultData;
    }

    public MutableLiveData<GetBpDataListResult.DataDTO> getGetBpDataListResultData() {
        return getBpDataListResultData;
    }

    /**
     * Requests the history of queryDate (yyyy-MM-dd) for queryType 1 day, 2 week, 3 month or 4 year.
     */
    public void getBpDataList(String queryDate, int queryType) {
        // Both values go as a plain key map, e.g. queryDate "yyyy-MM-dd" with queryType 2 asks for
        // week data for that date.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("queryDate", queryDate);
        requestParams.put("queryType", queryType);
        RetrofitRequest.getBpDataList(requestParams, GetBpDataListResult.class, new RetrofitRequest.ResultHandler<GetBpDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetBpDataListResult result) {
                if (result.getCode().equals(200)) {
                    // postValue lets the answer arrive on any thread. A null data field is posted
                    // as it is.
                    getBpDataListResultData.postValue(result.getData());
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
