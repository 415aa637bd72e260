/*
 * Holds the manual blood pressure form's texts for data binding and uploads a finished record. The
 * activity fills the fields and calls insertBpDataBatch with a one-record request.
 */
package com.renrilin.health.ui.bp;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.util.ToastUtils;

/**
 * Holds the manual entry screen's date, time and the two pressure texts, plus its upload call.
 */
public class BpManualInputViewModel extends ViewModel {
    /**
     * Measuring date text in yyyy/MM/dd. The date field below holds the time as HH:mm.
     */
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> txtHighPressure = new ObservableField<>();
    public ObservableField<String> txtLowPressure = new ObservableField<>();

    public void insertBpDataBatch(InsertBpDataBatchRequest request) {
        RetrofitRequest.insertBpDataBatch(request, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                // Only code 200 shows a toast. Other codes and failures show nothing and leave the
                // form as it is.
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
