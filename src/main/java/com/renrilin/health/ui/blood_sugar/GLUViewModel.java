/*
 * Wraps two glucose network calls for observers: fetching the readings list for a query date and
 * type, and submitting a batch of readings. Each call posts into its own observable holder only
 * when the response code is 200; other codes and failures post nothing, so observers only see
 * successful data.
 */
package com.renrilin.health.ui.blood_sugar;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.domain.message.MutableResult;
import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetGLUDataListResult;

import java.util.HashMap;
import java.util.Map;

public class GLUViewModel extends BaseViewModel {

    /**
     * Receives the whole result object of a successful batch insert.
     */
    private MutableLiveData<BaseCommonResult> insertGluDataBatchResultData;
    /**
     * Receives the data part of a successful list query.
     */
    private MutableResult<GetGLUDataListResult.DataDTO> getGluDataListResultData;

    public GLUViewModel() {
        insertGluDataBatchResultData = new MutableLiveData<>();
        getGluDataListResultData = new MutableResult<>();
    }

    public MutableLiveData<BaseCommonResult> getInsertGluDataBatchResultData() {
        return insertGluDataBatchResultData;
    }

    public MutableResult<GetGLUDataListResult.DataDTO> getGetGluDataListResultData() {
        return getGluDataListResultData;
    }

    public void getGluDataList(String queryDate, int queryType) {
        // Request parameters are sent under the keys queryDate and queryType.
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", queryDate);
        map.put("queryType", queryType);
        RetrofitRequest.getGluDataList(map, GetGLUDataListResult.class, new RetrofitRequest.ResultHandler<GetGLUDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetGLUDataListResult getGLUDataListResult) {
                if (getGLUDataListResult.getCode().equals(200)) {
                    // postValue can be called from a background thread; observers receive the
                    // value on the main thread.
                    getGluDataListResultData.postValue(getGLUDataListResult.getData());
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }

    public void insertGluDataBatch(InsertGLUDataBatchRequest request) {
        RetrofitRequest.insertGluDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                if (baseCommonResult.getCode().equals(200)) {
                    // The full response is posted, not only its data, so observers can read the
                    // code and any message.
                    insertGluDataBatchResultData.postValue(baseCommonResult);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }

}
