/*
 * Holds the three observable strings that the manual-input layout binds to, and submits the batch
 * insert. On a response code of 200 it shows a toast. Other codes and failures do nothing, and no
 * result is passed back to the activity.
 */
package com.renrilin.health.ui.temperature;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.util.ToastUtils;

public class TemperatureInputViewModel extends ViewModel {
    /**
     * Measuring date as yyyy/MM/dd; date holds the time as HH:mm.
     */
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> txtTemperature = new ObservableField<>();

    public void insertTemperatureDataBatch(InsertTemperatureDataBatchRequest request) {
        RetrofitRequest.insertTemperatureDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                // Only code 200 counts as saved; any other code is ignored without a message.
                if (baseCommonResult.getCode().equals(200)) {
                    ToastUtils.show("保存成功");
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
