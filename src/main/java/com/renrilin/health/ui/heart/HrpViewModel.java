/*
 * Wraps the HRP and HRV network calls used by the heart screens, and exposes each result through a
 * LiveData that screens observe. The two list fetches, the symptom-list fetch and
 * insertHrpDataBatch publish only when the response code is 200. They use postValue, so the
 * ResultHandler callback's thread does not matter and observers still run on the main thread.
 * insertUserHrvSymptom posts any non-null response whatever its code, so its observers must check
 * the code. insertHrvDataBatch exposes no result at all.
 */
package com.renrilin.health.ui.heart;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertHrpDataBatchRequest;
import com.renrilin.health.network.request.InsertHrvDataBatchRequest;
import com.renrilin.health.network.request.InsertHrvSymptomRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHrpDataListResult;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.network.result.GetHrvSymptomListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HrpViewModel extends BaseViewModel {
    /**
     * Holds only successful responses. A failed insert leaves the previous value in place.
     */
    private MutableLiveData<BaseCommonResult> insertHrpDataBatchResultData = new MutableLiveData<>();
    /**
     * Holds just the data part of the response, whereas the HRV list LiveData below holds the
     * whole result object.
     */
    private MutableLiveData<GetHrpDataListResult.DataDTO> getHrpDataListResultData = new MutableLiveData<>();
    private MutableLiveData<GetHrvDataListResult> getHrvDataListResultLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GetHrvSymptomListResult.DataDTO>> hrvSymptomListLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseCommonResult> insertUserHrvSymptomLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseCommonResult> getInsertHrpDataBatchResultData() {
        return insertHrpDataBatchResultData;
    }

    public MutableLiveData<GetHrpDataListResult.DataDTO> getGetHrpDataListResultData() {
        return getHrpDataListResultData;
    }

    /**
     * Both arguments go into the request map under the keys "queryDate" and "queryType".
     */
    public void getHrpDataList(String queryDate, int queryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", queryDate);
        map.put("queryType", queryType);
        RetrofitRequest.getHrpDataList(map, GetHrpDataListResult.class, new RetrofitRequest.ResultHandler<GetHrpDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHrpDataListResult getHrpDataListResult) {
                if (getHrpDataListResult.getCode().equals(200)) {
                    // With postValue, if several values are posted before the main thread runs,
                    // observers see only the last one.
                    getHrpDataListResultData.postValue(getHrpDataListResult.getData());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    public void insertHrpDataBatch(InsertHrpDataBatchRequest request) {

        RetrofitRequest.insertHrpDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                if (baseCommonResult.getCode().equals(200)) {
                    // Observers are never told of a failed insert, because only a 200 response is
                    // posted.
                    insertHrpDataBatchResultData.postValue(baseCommonResult);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    //Hrv心电数据
    public MutableLiveData<GetHrvDataListResult> getGetHrvDataListResultLiveData() {
        return getHrvDataListResultLiveData;
    }

    //获取Hrv心电数据
    public void getHrvDataList(String queryDate) {
        Map<String, Object> map = new HashMap<>();
        // An empty string, as FragmentHrvList passes, is sent as it is.
        map.put("queryDate", queryDate);
        RetrofitRequest.getHrvDataList(map, GetHrvDataListResult.class, new RetrofitRequest.ResultHandler<GetHrvDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHrvDataListResult getHrvDataListResult) {
                if (getHrvDataListResult.getCode().equals(200)) {
                    // Posts the whole result, code included, and FragmentHrvList reads getData()
                    // from it.
                    getGetHrvDataListResultLiveData().postValue(getHrvDataListResult);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    //上传Hrv心电数据
    public void insertHrvDataBatch(InsertHrvDataBatchRequest request) {
        // The upload is sent, but nothing is posted to any LiveData, so callers get no signal when
        // it completes.
        RetrofitRequest.insertHrvDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                baseCommonResult.getCode().equals(200);
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public MutableLiveData<List<GetHrvSymptomListResult.DataDTO>> getHrvSymptomListLiveData() {
        return hrvSymptomListLiveData;
    }

    public MutableLiveData<BaseCommonResult> getInsertUserHrvSymptomLiveData() {
        return insertUserHrvSymptomLiveData;
    }

    public void getHrvSymptomList() {
        RetrofitRequest.getHrvSymptomList(GetHrvSymptomListResult.class, new RetrofitRequest.ResultHandler<GetHrvSymptomListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHrvSymptomListResult getHrvSymptomListResult) {
                if (getHrvSymptomListResult.getCode().equals(200)) {
                    // Posts the data list as received, which may be empty.
                    hrvSymptomListLiveData.postValue(getHrvSymptomListResult.getData());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    //上传用户Hrv症状
    public void insertUserHrvSymptom(InsertHrvSymptomRequestBody insertHrvSymptomRequestBody) {
        RetrofitRequest.insertUserHrvSymptom(insertHrvSymptomRequestBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                // Only a null response is filtered out, so the posted result may carry a failure
                // code.
                if (baseCommonResult != null) {
                    insertUserHrvSymptomLiveData.postValue(baseCommonResult);
                }
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }
}
