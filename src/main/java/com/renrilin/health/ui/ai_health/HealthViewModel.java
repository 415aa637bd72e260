/*
 * Fetches suggested questions for a measurement mode and publishes their request strings through a
 * LiveData that the UI observes. getList takes one of the MODE_ constants, and only a response
 * with code 200 updates the LiveData. Failures and other codes leave the previous value in place.
 */
package com.renrilin.health.ui.ai_health;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.QustionListResult;

import java.util.List;
import java.util.stream.Collectors;

public class HealthViewModel extends BaseViewModel {
    /**
     * Mode keys passed to getList to select which question list the server returns.
     */
    public static final String MODE_BP = "bp";
    public static final String MODE_SPO2 = "spo2";
    public static final String MODE_HEART = "heart";
    public static final String MODE_GLU = "glu";
    public static final String MODE_MU = "menses";
    public static final String MODE_SLEEP = "sleep";
    public static final String MODE_TEMPERATURE = "temperature";
    public static final String MODE_BLOOD_COMP = "blood_comp";
    public static final String MODE_BODY_COMP = "body_comp";

    private MutableLiveData<List<String>> qustionListResultLD = new MutableLiveData<>();

    public MutableLiveData<List<String>> getQustionListResultLD() {
        return qustionListResultLD;
    }

    /**
     * Each call starts a new request, and the most recent successful response to arrive sets the
     * value.
     */
    public void getList(String Mode) {
        RetrofitRequest.getQustionLists(Mode, QustionListResult.class,
                new RetrofitRequest.ResultHandler<QustionListResult>(MyApplication.getInstance()) {

                    @Override
                    public void onResult(QustionListResult qustionListResult) {
                        // setValue must run on the main thread, so this path relies on onResult
                        // being delivered there.
                        if (qustionListResult.getCode().equals(200)) {
                            // Each data entry is reduced to its request text in order, so three
                            // entries yield a list of three strings.
                            List<String> listLable = qustionListResult.getData().stream()
                                    .map(dao -> dao.getRequest())
                                    .collect(Collectors.toList());
                            qustionListResultLD.setValue(listLable);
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
