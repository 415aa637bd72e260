/*
 * Works like the plan-details loader but is fixed to plan type MST. It remembers the id of the day
 * matching sportDate in planId. getUserPlanListDate must run first, because getUserPlanItemList
 * refuses to send a request until planId has been set. The whole list response is published with a
 * success flag, whether the code is OK or not.
 */
package com.renrilin.health.ui.losefat.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.UserPlanListItemResult;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.util.ToastUtils;

import java.util.List;

public class MagneticMoxibustionViewModel extends BaseViewModel {

    public MutableLiveData<List<UserPlanListItemResult.DataDTO>> planListItemResult = new MutableLiveData<>();
    public MutableLiveData<UserPlanListResult> userPlanList = new MutableLiveData<>();
    public MutableLiveData<Integer> selectIndex = new MutableLiveData<>();


    /**
     * Compared with equals against each entry's date. It must be set before getUserPlanListDate,
     * or no day is selected.
     */
    public String sportDate;
    /**
     * -1 means no day has matched yet. A match assigns it, and nothing in this class sets it back
     * to -1.
     */
    public int planId = -1;

    public void getUserPlanListDate() {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("planType", "MST");
        maps.put("state", "0");
        RetrofitRequest.getUserPlanListDate(maps, UserPlanListResult.class, new RetrofitRequest.ResultHandler<UserPlanListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    if (result.getData().size() > 0) {
                        for (int position = 0; position < result.getData().size(); position++) {
                            UserPlanListResult.DataDTO dataDTO = result.getData().get(position);
                            if (dataDTO.getSportDate().equals(sportDate)) {
                                dataDTO.setSelected(true);
                                // The id is stored before the items request, so the guard in
                                // getUserPlanItemList passes for this call.
                                planId = result.getData().get(position).getId();
                                getUserPlanItemList(planId, sportDate);
                                selectIndex.setValue(position);
                                break;
                            }
                        }
                    }
                    // Unlike the plan-details model, the whole result is published with its
                    // success flag on both OK and non-OK codes. A request failure posts nothing.
                    result.setSuccess(true);
                    userPlanList.setValue(result);
                } else {
                    result.setSuccess(false);
                    userPlanList.setValue(result);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    public void getUserPlanItemList(Integer planId, String sportDate) {
        // The guard checks the field, not the planId argument. A direct call made before any day
        // has matched shows a toast and returns, even when a valid id is passed.
        if (this.planId == -1){
            ToastUtils.show("网络未连接");
            return;
        }
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("planId", String.valueOf(planId));
        maps.put("sportDate", sportDate);
        RetrofitRequest.getUserPlanItemList(maps, UserPlanListItemResult.class, new RetrofitRequest.ResultHandler<UserPlanListItemResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListItemResult userPlanListItemResult) {
                // Only an OK code replaces the items; any other code leaves the previous list in
                // place.
                if (userPlanListItemResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    planListItemResult.setValue(userPlanListItemResult.getData());
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

}
