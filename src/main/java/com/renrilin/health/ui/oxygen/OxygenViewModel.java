/*
 * Fetches blood-oxygen lists and uploads batches through RetrofitRequest, publishing each
 * successful reply on its own LiveData for the fragment to observe. Replies are posted with
 * postValue, so observers get them on the main thread whatever thread the callback runs on. Only
 * code 200 is posted; other codes and failures post nothing, so observers keep their last value.
 */
package com.renrilin.health.ui.oxygen;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSpo2DataListResult;

import java.util.HashMap;
import java.util.Map;

public class OxygenViewModel extends BaseViewModel{

    private MutableLiveData<BaseCommonResult> insertOxygenDataBatchResultData = new MutableLiveData<>();

    /**
     * Holds only the data part of the list reply, which is what FragmentOxygen draws.
     */
    private MutableLiveData<GetSpo2DataListResult.DataDTO> getOxygenDataListResultData = new MutableLiveData<>();

    public MutableLiveData<BaseCommonResult> getInsertOxygenDataBatchResultData() {
        return insertOxygenDataBatchResultData;
    }

    public MutableLiveData<GetSpo2DataListResult.DataDTO> getGetOxygenDataListResultData() {
        return getOxygenDataListResultData;
    }

    //获取OXY 列表数据
    public void getSpo2DataList(String queryDate, int queryType) {
        // queryDate is a yyyy-MM-dd string, and queryType 1 to 4 means day, week, month or year,
        // as FragmentOxygen sends them.
        Map<String, Object> params = new HashMap<>();
        params.put("queryDate", queryDate);
        params.put("queryType", queryType);
        RetrofitRequest.getSpo2DataList(params, GetSpo2DataListResult.class, new RetrofitRequest.ResultHandler<GetSpo2DataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSpo2DataListResult result) {
                if (result.getCode().equals(200)) {
                    getOxygenDataListResultData.postValue(result.getData());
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

    //插入 OXY 数据
    public void insertSpo2DataBatch(InsertOxygenDataBatchRequest insertOxygenDataBatchRequest) {
        RetrofitRequest.insertSpo2DataBatch(insertOxygenDataBatchRequest, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(200)) {
                    insertOxygenDataBatchResultData.postValue(result);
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
