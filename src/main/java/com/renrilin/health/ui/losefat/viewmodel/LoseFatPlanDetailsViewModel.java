/*
 * Loads the plan days of a plan type, then the items of the day whose sportDate matches the field,
 * and can close a plan of a type. getUserPlanListDate flags the matching day, requests its items,
 * records its index, and posts the full day list to the base class's commonList. getUserPlanList
 * looks up the plans and sends a close request for the first one whose type contains the given
 * text. A close with an OK code is broadcast through the event bus.
 */
package com.renrilin.health.ui.losefat.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.socks.library.KLog;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.UserPlanCloseRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.UserPlanListItemResult;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.util.EventBusUtil;

import java.util.List;

public class LoseFatPlanDetailsViewModel extends BaseDidoViewModel {

    /**
     * Holds the items of the selected day. It is only updated by an OK response to
     * getUserPlanItemList.
     */
    public MutableLiveData<List<UserPlanListItemResult.DataDTO>> planListItemResult = new MutableLiveData<>();
    /**
     * Index in the posted day list of the entry matching sportDate. It is left unchanged when no
     * entry matches.
     */
    public MutableLiveData<Integer> selectIndex = new MutableLiveData<>();


    /**
     * Must be set before getUserPlanListDate, because each entry's date is compared to it with
     * equals. A null value matches no entry.
     */
    public String sportDate;

    public void getUserPlanListDate(String planType) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("planType", planType);
        maps.put("state", "0");
        RetrofitRequest.getUserPlanListDate(maps, UserPlanListResult.class, new RetrofitRequest.ResultHandler<UserPlanListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    if (result.getData().size() > 0) {
                        // The loop stops at the first match. With three days where index 1
                        // matches, day 1 is flagged, its items are requested, and selectIndex
                        // becomes 1.
                        for (int position = 0; position < result.getData().size(); position++) {
                            UserPlanListResult.DataDTO dataDTO = result.getData().get(position);
                            if (dataDTO.getSportDate().equals(sportDate)) {
                                dataDTO.setSelected(true);
                                // The items request starts before selectIndex is set, and its
                                // result arrives later through planListItemResult.
                                getUserPlanItemList(result.getData().get(position).getId(), sportDate);
                                selectIndex.setValue(position);
                                break;
                            }
                        }
                    }
                    KLog.d("getUserPlanListDate = " + result.getData().size());
                    // The list is posted whether or not a day matched. Non-OK codes and request
                    // failures post nothing.
                    commonList.setValue(result.getData());
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * Uses its own arguments, not the sportDate field, so it can load any day directly.
     */
    public void getUserPlanItemList(Integer planId, String sportDate) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("planId", String.valueOf(planId));
        maps.put("sportDate", sportDate);
        RetrofitRequest.getUserPlanItemList(maps, UserPlanListItemResult.class, new RetrofitRequest.ResultHandler<UserPlanListItemResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListItemResult userPlanListItemResult) {
                if (userPlanListItemResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // Only an OK code updates the items; otherwise the previous items stay visible
                    // to observers.
                    planListItemResult.setValue(userPlanListItemResult.getData());
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * Fetches the user's plans and closes a matching one through postUserPlanClose; it posts no
     * result of its own.
     */
    public void getUserPlanList(String planType) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("planType", planType);
        maps.put("state", "0");
        RetrofitRequest.getUserPlanList(maps, UserPlanListResult.class, new RetrofitRequest.ResultHandler<UserPlanListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserPlanListResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {

                    List<UserPlanListResult.DataDTO> data = result.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserPlanListResult.DataDTO dataDTO = data.get(i);
                        // contains rather than equals, so any plan type that includes planType as
                        // a substring matches, and only the first match is closed.
                        if (dataDTO.getPlanType().contains(planType)) {
                            UserPlanCloseRequestBody userPlanCloseRequestBody = new UserPlanCloseRequestBody(dataDTO.getId());
                            postUserPlanClose(userPlanCloseRequestBody);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void postUserPlanClose(UserPlanCloseRequestBody body) {
        RetrofitRequest.postUserPlanClose(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseCommonResult baseCommonResult) {
                if (baseCommonResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // The event tells other screens that the plan was closed; it is sent only
                    // on an OK code.
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_CLOSE_PLAN, null));
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
}
