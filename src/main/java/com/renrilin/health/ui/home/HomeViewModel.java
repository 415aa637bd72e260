/*
 * Holds the home screen's network calls and exposes each result through its own LiveData:
 * health-model lists, the saved card order, article pages and sport data. Each request goes
 * through RetrofitRequest with a ResultHandler whose onResult publishes the response, and the
 * observing fragments act on the result. Article paging plugs into the base view model through
 * getPageData, which fetches a page and passes its data to setCommonList.
 */
package com.renrilin.health.ui.home;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.UpdateUserHealthModelSortRequest;
import com.renrilin.health.network.request.UpdateUserHealthModelSortRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.network.result.GetHealthModelAllList;
import com.renrilin.health.network.result.GetModelSupportListResult;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.network.result.GetUserHealthModelListResult;
import com.renrilin.health.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeViewModel extends BaseDidoViewModel {
    private MutableLiveData<GetHealthModelAllList> healthModelAllListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GetUserHealthModelListResult> userHealthModelListResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseCommonResult> updateUserHealthModelSortMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GetArticleListResult> articleListResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GetSportDataAllListResult> sportDataLiveData = new MutableLiveData<>();

    public MutableLiveData<GetSportDataAllListResult> getSportDataLiveData() {
        return sportDataLiveData;
    }

    public MutableLiveData<GetHealthModelAllList> getHealthModelAllListMutableLiveData() {
        return healthModelAllListMutableLiveData;
    }

    public MutableLiveData<GetUserHealthModelListResult> getUserHealthModelListResultMutableLiveData() {
        return userHealthModelListResultMutableLiveData;
    }

    public MutableLiveData<BaseCommonResult> getUpdateUserHealthModelSortMutableLiveData() {
        return updateUserHealthModelSortMutableLiveData;
    }

    public MutableLiveData<GetArticleListResult> getArticleListResultMutableLiveData() {
        return articleListResultMutableLiveData;
    }

    public void getHealthModelAllList() {
        // The device name comes from the stored last_device_name preference, or an empty string
        // when none is saved. Only a success code is posted, so observers never receive a failed
        // response from this call.
        RetrofitRequest.getHealthModelAllList((String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_device_name", ""), GetHealthModelAllList.class, new RetrofitRequest.ResultHandler<GetHealthModelAllList>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetHealthModelAllList r) {
                if (Objects.equals(r.getCode(), Constant.NETWORK_RESULT_OK)) {
                    healthModelAllListMutableLiveData.postValue(r);
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    public void getUserHealthModelList() {
        RetrofitRequest.getUserHealthModelList((String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_device_name", ""), GetUserHealthModelListResult.class, new RetrofitRequest.ResultHandler<GetUserHealthModelListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetUserHealthModelListResult r) {
                // Unlike the call above, this posts every response, so observers must check the
                // code themselves.
                userHealthModelListResultMutableLiveData.postValue(r);
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void updateUserHealthModelSort(List<GetHealthModelAllList.DataDTO> data) {
        // The list order becomes the sort order through getUpdateRequestBody; the raw response is
        // posted, and FragmentCardEdit checks its code before leaving.
        RetrofitRequest.updateUserHealthModelSort(new UpdateUserHealthModelSortRequest(getUpdateRequestBody(data)), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseCommonResult r) {
                updateUserHealthModelSortMutableLiveData.postValue(r);
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Builds the request map here but leaves result handling to the caller's handler. deviceSn and
     * versionName are sent only when non-null and non-empty, while deviceName and appVersion are
     * always put.
     */
    public void getDeviceModelSupportList(String deviceName, String appVersion, String deviceSn, String versionName, RetrofitRequest.ResultHandler<GetModelSupportListResult> resultHandler) {
        Map<String, String> updateRequestBody = new HashMap<>();
        updateRequestBody.put("deviceName", deviceName);
        if (!TextUtils.isEmpty(deviceSn)) {
            updateRequestBody.put("deviceSn", deviceSn);
        }
        if (!TextUtils.isEmpty(versionName)) {
            updateRequestBody.put("versionName", versionName);
        }
        updateRequestBody.put("osType", "2");
        updateRequestBody.put("appVersion", appVersion);
        RetrofitRequest.getDeviceModelSupportList(updateRequestBody, GetModelSupportListResult.class, resultHandler);
    }

    /**
     * Posts each page to articleListResultMutableLiveData and also passes its data to
     * setCommonList in the base class; a failure is reported through onDataFail.
     */
    public void getArticleList(int pageCurrent, int pageSize) {
        Map requestBody = new HashMap<>();
        requestBody.put("pageCurrent", pageCurrent);
        requestBody.put("pageSize", pageSize);
        RetrofitRequest.getArticleList(requestBody, GetArticleListResult.class, new RetrofitRequest.ResultHandler<GetArticleListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetArticleListResult r) {
                HomeViewModel.this.articleListResultMutableLiveData.postValue(r);
                setCommonList(r.getData());
            }

            @Override
            public void onAfterFailure() {
                HomeViewModel.this.onDataFail();
            }
        });
    }

    /**
     * Numbers entries from 1 in list order and keeps each card's model id and state: [A(state 0),
     * B(state 1)] becomes (A, 1, 0) and (B, 2, 1). An empty list gives an empty body.
     */
    private List<UpdateUserHealthModelSortRequestBody> getUpdateRequestBody(List<GetHealthModelAllList.DataDTO> healthModelAllList) {
        List<UpdateUserHealthModelSortRequestBody> updateRequestBody = new ArrayList<>();
        for (int i = 0; i < healthModelAllList.size(); i++) {
            GetHealthModelAllList.DataDTO dto = healthModelAllList.get(i);
            updateRequestBody.add(new UpdateUserHealthModelSortRequestBody(dto.getModelId(), i + 1, dto.getState()));
        }
        return updateRequestBody;
    }

    public void getSportDataAllList() {
        // The URL is built from Constant.URL_BASE and sent as a plain GET with no query
        // parameters.
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sportData/getSportDataAllList", GetSportDataAllListResult.class, new RetrofitRequest.ResultHandler<GetSportDataAllListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetSportDataAllListResult r) {
                if (r.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // setValue, unlike the postValue used elsewhere, has to run on the main
                    // thread, so this relies on onResult being delivered there.
                    sportDataLiveData.setValue(r);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    @Override
    public void getPageData(int pageNum) {
        // The base implementation runs first, and pageSize is the base class's field.
        super.getPageData(pageNum);
        getArticleList(pageNum, pageSize);
    }
}
