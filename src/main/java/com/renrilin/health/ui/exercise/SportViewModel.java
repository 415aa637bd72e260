/*
 * Holds workout data for the exercise screens in LiveData: the all-time overview fetched as the
 * paged source, a history for one date and range, and the outcome of uploading a workout. Each
 * method sends one request whose handler publishes into its own LiveData. Failures are reported
 * for the overview and the upload but dropped for the history, so history observers simply keep
 * the last value.
 */
package com.renrilin.health.ui.exercise;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertSportDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetSportDataListResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Workout data: the all-time overview (the statistics list, refreshed through loadData), the per-range history and
 * the upload of a finished outdoor workout.
 */
public class SportViewModel extends BaseDidoViewModel {
    /**
     * Set only by a response that has a success code and carries data.
     */
    private final MutableLiveData<GetSportDataAllListResult> sportDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<GetSportDataListResult.DataDTO> getSportDataListResultData = new MutableLiveData<>();
    private final MutableLiveData<BaseCommonResult> insertSportDataBatchResultData = new MutableLiveData<>();
    /**
     * Published on every upload attempt, true or false, so the screen can allow saving again after
     * a failure.
     */
    private final MutableLiveData<Boolean> insertSportSuccess = new MutableLiveData<>();

    public MutableLiveData<GetSportDataAllListResult> getSportDataLiveData() {
        return sportDataLiveData;
    }

    public MutableLiveData<GetSportDataListResult.DataDTO> getGetSportDataListResultData() {
        return getSportDataListResultData;
    }

    public MutableLiveData<BaseCommonResult> getInsertSportDataBatchResultData() {
        return insertSportDataBatchResultData;
    }

    public MutableLiveData<Boolean> getInsertSportSuccess() {
        return insertSportSuccess;
    }

    /**
     * The overview is one request; the screen hands its list back through setCommonList.
     */
    @Override
    public void getPageData(int pageCurrent) {
        super.getPageData(pageCurrent);
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sportData/getSportDataAllList", GetSportDataAllListResult.class, new RetrofitRequest.ResultHandler<GetSportDataAllListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSportDataAllListResult result) {
                // A success code and non-null data are both required; anything else takes the same
                // path as a network failure, through onDataFail.
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK) && result.getData() != null) {
                    sportDataLiveData.setValue(result);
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
     * Requests the history of queryDate for queryType (2 week, 3 month, 4 year, 5 all).
     */
    public void getSportDataList(String queryDate, int queryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", queryDate);
        map.put("queryType", queryType);
        RetrofitRequest.getSportDataList(map, GetSportDataListResult.class, new RetrofitRequest.ResultHandler<GetSportDataListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSportDataListResult result) {
                if (result.getCode().equals(200)) {
                    // postValue hands the value over to the main thread; only a code of 200
                    // publishes, and any other code or a network failure changes nothing.
                    getSportDataListResultData.postValue(result.getData());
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
     * Uploads a workout: on success the result and insertSportSuccess=true are published; on any failure
     * insertSportSuccess=false, so the screen may save again.
     */
    public void insertSportDataBatch(InsertSportDataBatchRequest request) {
        RetrofitRequest.insertSportDataList(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                boolean ok = result.getCode().equals(Constant.NETWORK_RESULT_OK);
                // insertSportSuccess is set before the result, and setValue notifies active
                // observers at once, so its observers run before insertSportDataBatchResultData
                // changes.
                insertSportSuccess.setValue(ok);
                if (ok) {
                    insertSportDataBatchResultData.setValue(result);
                }
            }

            @Override
            public void onAfterFailure() {
                // A network failure reports false and leaves insertSportDataBatchResultData as it
                // was.
                insertSportSuccess.setValue(false);
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }
}
