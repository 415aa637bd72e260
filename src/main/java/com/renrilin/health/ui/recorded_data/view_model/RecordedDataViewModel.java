/*
 * Loads every recorded day of one module and deletes chosen days in one batch call. The screen
 * stores the module with setModelId before loading and observes showProgress and delete. editText
 * and deleteOptionVisibility carry the edit mode to the layout.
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
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recorded days of one health module (modelId) grouped by month, with the edit state of the screen; deleting
 * shows progress and, once the server took it, sets delete so the screen drops the chosen days.
 */
public class RecordedDataViewModel extends BaseDidoViewModel {
    public ObservableField<Integer> deleteOptionVisibility = new ObservableField<>();
    public ObservableField<String> editText = new ObservableField<>();
    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    /**
     * Set true only on an ok delete reply and never reset in this class, so any reset is left to
     * the observer.
     */
    public MutableLiveData<Boolean> delete = new MutableLiveData<>();
    private int modelId;

    /**
     * Has to be called before the first load; until then the module id is 0.
     */
    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    @Override
    public void getPageData(int pageCurrent) {
        super.getPageData(pageCurrent);
        // Only the module id is sent. The page number given to getPageData reaches the base class
        // but not the request.
        Map<String, String> map = new HashMap<>();
        map.put("modelId", String.valueOf(modelId));
        RetrofitRequest.getUserHealthModelRecordList(map, GetUserHealthModelRecordListResult.class, new RetrofitRequest.ResultHandler<GetUserHealthModelRecordListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserHealthModelRecordListResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    // Null data becomes an empty list, and a non-ok code is handled like a network
                    // failure through onDataFail.
                    setCommonList(result.getData() == null ? new java.util.ArrayList<>() : result.getData());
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
     * Each entry names one record to remove, and all entries share the module id stored here.
     * Progress goes on first and is turned off by whichever handler callback runs.
     */
    public void deleteUserHealthModelRecordBatch(List<DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest> records) {
        showProgress.setValue(true);
        RetrofitRequest.deleteUserHealthModelRecordBatch(new DeleteUserHealthModelRecordBatchRequest(modelId, records), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                showProgress.setValue(false);
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    delete.setValue(true);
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
