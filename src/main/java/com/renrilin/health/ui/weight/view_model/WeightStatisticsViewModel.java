/*
 * Keeps the statistics page's display strings and visibilities as data-binding fields and loads
 * the range's weight records into weightList. getUserWeightList sends the two dates under the keys
 * startDate and endDate. An OK reply always publishes a list. A non-OK reply or a network failure
 * publishes nothing, so the previous list stays in place.
 */
package com.renrilin.health.ui.weight.view_model;

import android.util.ArrayMap;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.GetUserWeightListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Weight statistics page: the date range shown, changes of weight and body fat over it, the range switch text, and which of chart or empty view shows.
 * weightList holds the weights recorded in the range (oldest first).
 */
public class WeightStatisticsViewModel extends ViewModel {
    public ObservableField<String> rangeDate = new ObservableField<>();
    public ObservableField<String> changeWeight = new ObservableField<>();
    public ObservableField<String> changeBodyFatRatio = new ObservableField<>();
    public ObservableField<String> checkTxt = new ObservableField<>();
    public ObservableField<Integer> weightTrendChartVisibility = new ObservableField<>();
    public ObservableField<Integer> emptyVisibility = new ObservableField<>();
    public MutableLiveData<List<GetUserWeightListResult.DataDTO>> weightList = new MutableLiveData<>();

    /** Dates as "yyyy-MM-dd", both days included. */
    public void getUserWeightList(String startDate, String endDate) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        RetrofitRequest.getUserWeightList(map, GetUserWeightListResult.class, new RetrofitRequest.ResultHandler<GetUserWeightListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUserWeightListResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    // Null data becomes an empty list, so an observer can choose between the chart
                    // and the empty view from the list's size without a null check.
                    weightList.setValue(result.getData() == null ? new ArrayList<>() : result.getData());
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
