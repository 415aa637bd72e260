/*
 * Step screen state holder that sends the step requests through RetrofitRequest and publishes
 * successful results into LiveData for the UI to observe. Each request method builds its
 * parameters and passes an anonymous ResultHandler created with the application instance. Only the
 * list, month, batch-upload and sport-type handlers publish anything. getStepMonthData also
 * records the selected date and pads the month list with blank entries so that day cells line up
 * with weekday columns. Some results use setValue, which LiveData accepts only on the main thread,
 * and others use postValue, which may be called from any thread.
 */
package com.renrilin.health.ui.me.step;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.request.UpdateStepTargetRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetStepDataDayResult;
import com.renrilin.health.network.result.GetStepDataListResult;
import com.renrilin.health.network.result.GetStepMonthDataResult;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepViewModel extends ViewModel {
    //上传计步数据结果
    private MutableLiveData<BaseCommonResult> insertStepDataBatchResultData = new MutableLiveData<>();
    //查询列表
    private MutableLiveData<GetStepDataListResult.DataDTO> getStepDataListResultData = new MutableLiveData<>();
    //运动类型列表
    private MutableLiveData<GetSportDataAllListResult> sportDataLiveData = new MutableLiveData<>();
    //查询计步日统计
    private final MutableLiveData<List<GetStepMonthDataResult.DataDao>> monthDataList = new MutableLiveData<>();
    //选择的时间"yyyy-MM-dd"
    private final MutableLiveData<String> selectDate = new MutableLiveData<>();

    /**
     * Read-only view of the chosen date. It changes only when getStepMonthData runs with isPost
     * set to true.
     */
    public LiveData<String> getSelectDate() {
        return selectDate;
    }

    /**
     * Read-only view of the month cells. The list begins with any blank padding entries, followed
     * by the server's per-day records.
     */
    public LiveData<List<GetStepMonthDataResult.DataDao>> getMonthDataList() {
        return monthDataList;
    }

    public MutableLiveData<GetSportDataAllListResult> getSportDataLiveData() {
        return sportDataLiveData;
    }

    public MutableLiveData<BaseCommonResult> getInsertStepDataBatchResultData() {
        return insertStepDataBatchResultData;
    }

    public MutableLiveData<GetStepDataListResult.DataDTO> getGetStepDataListResultData() {
        return getStepDataListResultData;
    }


    //查询计步日统计
    public void getStepDataDay(String date) {
        RetrofitRequest.getStepDataDay(date, GetStepDataDayResult.class, new RetrofitRequest.ResultHandler<GetStepDataDayResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(GetStepDataDayResult getStepDataDayResult) {

            }
        });
    }


    /**
     * 查询计步月统计
     *
     * @param year
     * @param date
     */
    public void getStepMonthData(int year, int month, int date, boolean isPost) {
        // Builds a yyyy-MM-dd string and zero-pads single-digit months and days. For example,
        // month 3 and day 7 become "03" and "07", while month 12 stays "12".
        StringBuilder sb = new StringBuilder();
        sb.append(year + "-");
        if (month < 10) {
            sb.append("0" + month + "-");
        } else {
            sb.append(month + "-");
        }
        if (date < 10) {
            sb.append("0" + date);
        } else {
            sb.append(date);
        }

        String date1 = sb.toString();
        LogUtil.d("getStepMonthData >>date" + date1);
        int monthFirstDay = 0;
        try {

            // Cutting the first eight characters keeps the "yyyy-MM-" prefix when the year has
            // four digits. Appending "01" gives the first day of the same month, and its weekday
            // index becomes the padding count.
            monthFirstDay = DateUtil.getIndexDayOfWeek(DateUtil.getStringToDate(date1.substring(0, 8) + "01", "yyyy-MM-dd"));

        } catch (ParseException e) {
            // If parsing fails, monthFirstDay stays 0, so no padding is added later.
            e.printStackTrace();
        }
        // isPost decides whether this call also publishes the selected date. The month request is
        // sent either way.
        if (isPost) {
            selectDate.setValue(date1);
        }

        // 每次请求使用各自的月首偏移量
        int finalMonthFirstDay = monthFirstDay;
        // finalMonthFirstDay is an effectively final copy of the offset, so the anonymous handler
        // can capture it, and each request keeps the offset computed for its own month.
        RetrofitRequest.getStepMonthData(date1, GetStepMonthDataResult.class, new RetrofitRequest.ResultHandler<GetStepMonthDataResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetStepMonthDataResult result) {
                // A non-OK code returns early, so the previous month list stays visible.
                if (!result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    return;
                }
                List<GetStepMonthDataResult.DataDao> dataDaoList = new ArrayList<>();
                // Only offsets 1 to 6 add padding. An offset of 3 prepends three empty DataDao
                // entries, so the server's first day lands in the fourth cell; 0 or anything out
                // of range adds none.
                if (finalMonthFirstDay > 0 && finalMonthFirstDay < 7) {
                    for (int i = 0; i < finalMonthFirstDay; i++) {
                        dataDaoList.add(new GetStepMonthDataResult.DataDao());
                    }
                }
                dataDaoList.addAll(result.getData());
                // setValue replaces the whole list, padding included.
                monthDataList.setValue(dataDaoList);
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    //查询步数列表
    public void getStepDataList(String queryDate, int queryType) {
        // The server receives the date and type under the keys queryDate and queryType.
        Map<String, Object> params = new HashMap<>();
        params.put("queryDate", queryDate);
        params.put("queryType", queryType);
        RetrofitRequest.getStepDataList(params, GetStepDataListResult.class, new RetrofitRequest.ResultHandler<GetStepDataListResult>(MyApplication.getInstance()) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(GetStepDataListResult getStepDataListResult) {
                // Only the inner data object is published, not the wrapper with its code.
                if (getStepDataListResult.getCode().equals(200)) {
                    getStepDataListResultData.postValue(getStepDataListResult.getData());
                }
            }
        });


    }

    /**
     * 修改目标步数
     *
     * @param target
     */
    public void updateTargetStep(int target) {
        // The new target travels wrapped in an UpdateStepTargetRequestBody.
        RetrofitRequest.updateTargetStep(new UpdateStepTargetRequestBody(target), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseCommonResult baseCommonResult) {

            }
        });
    }


    /**
     * Uploads a batch of step records. Observers of insertStepDataBatchResultData hear about it
     * only when the upload succeeds.
     */
    public void insertStepDataBatch(InsertStepDataBatchRequestBody list) {
        RetrofitRequest.insertStepDataBatch(list, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                // On success the whole result is posted. postValue lets this run off the main
                // thread, and the value reaches observers later on the main thread.
                if (baseCommonResult.getCode().equals(200)) {
                    insertStepDataBatchResultData.postValue(baseCommonResult);
                }
            }
        });

    }


    //加载运动类型列表
    public void getSportDataAllList() {
        // The endpoint path is appended to Constant.URL_BASE and sent as a generic GET request.
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sportData/getSportDataAllList", GetSportDataAllListResult.class, new RetrofitRequest.ResultHandler<GetSportDataAllListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(GetSportDataAllListResult getSportDataAllListResult) {
                // The full result is published only for an OK code; otherwise the previous value
                // stays.
                if (getSportDataAllListResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    sportDataLiveData.setValue(getSportDataAllListResult);
                }
            }
        });

    }
}
