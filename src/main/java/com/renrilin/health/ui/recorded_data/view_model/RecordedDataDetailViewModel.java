/*
 * Backs the one-day readings screen by loading the readings for the stored module and date and by
 * deleting a batch of them. The activity calls setQuery, then triggers loading, and observes
 * showProgress and deleted. The observable strings hold the labels that the activity also reads as
 * edit state.
 */
package com.renrilin.health.ui.recorded_data.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetUserHealthModelRecordDetailListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The readings of one module (modelId) on one day (queryDate), with the screen's edit state; deleteRecords removes
 * the chosen readings and then sets deleted.
 */
public class RecordedDataDetailViewModel extends BaseDidoViewModel {
    /**
     * Holds a View visibility constant for the delete options, set by the activity.
     */
    public ObservableField<Integer> deleteOptionVisibility = new ObservableField<>();
    public ObservableField<String> editText = new ObservableField<>();
    public ObservableField<String> selectAllText = new ObservableField<>();
    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    /**
     * Goes true only when the server answers a batch delete with the ok code; the activity's
     * observer resets it to false.
     */
    public MutableLiveData<Boolean> deleted = new MutableLiveData<>();
    private int modelId;
    private String queryDate;

    public void setQuery(int modelId, String queryDate) {
        this.modelId = modelId;
        this.queryDate = queryDate;
    }

    @Override
    public void getPageData(int pageCurrent) {
        super.getPageData(pageCurrent);
        // The module id is sent as a string and the date exactly as set, so the page number passed
        // in plays no part in the query map.
        Map<String, String> map = new HashMap<>();
        map.put("modelId", String.valueOf(modelId));
        map.put("queryDate", queryDate);
        RetrofitRequest.getUserHealthModelRecordDetailList(map, GetUserHealthModelRecordDetailListResult.class, new RetrofitRequest.ResultHandler<GetUserHealthModelRecordDetailListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserHealthModelRecordDetailListResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    // A null data list becomes an empty one, so the list shows as empty instead of
                    // failing. Any code other than the ok constant takes the fail path.
                    setCommonList(result.getData() == null ? new ArrayList<>() : result.getData());
                } else {
                    onDataFail();
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /**
     * Shows progress, then posts the records with the stored module id. Every handler callback
     * turns progress off again, but only an ok result sets deleted.
     */
    public void deleteRecords(List<DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest> records) {
        showProgress.setValue(true);
        RetrofitRequest.deleteUserHealthModelRecordBatch(new DeleteUserHealthModelRecordBatchRequest(modelId, records), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                showProgress.setValue(false);
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    deleted.setValue(true);
                }
            }

            @Override
            public void onAfterFailure() {
                showProgress.setValue(false);
            }

            @Override
            public void onBeforeResult() {
                showProgress.setValue(false);
            }
        });
    }
}
