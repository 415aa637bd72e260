/*
 * Drives the family message screen: incoming friend requests, the current family members, and
 * accept or reject actions. A page load fetches the request list first. When that response
 * arrives, whatever its code, the family space list is fetched, so the two loads always run in
 * that order. isDealWith and isMember hold View.GONE or View.VISIBLE, which the screen can use
 * directly as visibility. Answering a request reports its progress through resultStatus. A
 * successful answer posts an event carrying the outcome and the list position.
 */
package com.renrilin.health.ui.family.view_model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.UpdateFriendRequest;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.GetFriendRequestResult;
import com.renrilin.health.network.result.GetUpdateFriendRequestResult;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyMessageModel extends BaseDidoViewModel {
    /**
     * Holds the family members after the first entry has been dropped. It uses a raw List type.
     */
    public MutableLiveData<List> memberList = new MutableLiveData<>();
    public MutableLiveData<Integer> isDealWith = new MutableLiveData<>();
    public MutableLiveData<Integer> isMember = new MutableLiveData<>();
    public MutableLiveData<Integer> listPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> agree = new MutableLiveData<>();
    // 家庭成员数据
    public MutableLiveData<List<FamilySpaceListResult.DataDTO>> mFamilySpaceList = new MutableLiveData<>();


    @Override
    public void getPageData(int page) {
        // The page number only reaches the base class. The request list is always fetched whole.
        super.getPageData(page);
        getFriendRequestList();
    }

    /**
     * 获得好友请求列表
     */
    public void getFriendRequestList() {
        RetrofitRequest.getFriendRequestList(GetFriendRequestResult.class, new RetrofitRequest.ResultHandler<GetFriendRequestResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(GetFriendRequestResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // The requests go to the inherited commonList through setCommonList.
                    setCommonList(data.getData());
                    // VISIBLE means there is nothing to show: either the list is empty or the
                    // response code was not OK.
                    if (data.getData().size() > 0) {
                        isDealWith.setValue(View.GONE);
                    } else {
                        isDealWith.setValue(View.VISIBLE);
                    }

                } else {
                    isDealWith.setValue(View.VISIBLE);
                }
                // The member list is chained here so it loads only after the request list has
                // answered. A transport failure stops the chain at onDataFail, and no member fetch
                // happens.
                getFamilySpaceList();
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }


    /**
     * 获取家庭空间列表
     */
    public void getFamilySpaceList() {
        RetrofitRequest.getFamilySpaceList(1, FamilySpaceListResult.class, new RetrofitRequest.ResultHandler<FamilySpaceListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(FamilySpaceListResult data) {
                // Set before the code check, so it becomes true even when the server returns a
                // non-OK code.
                isRequestSuccess.setValue(true);
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    mFamilySpaceList.setValue(data.getData());
                    List<FamilySpaceListResult.DataDTO> mData = data.getData();
                    // The first entry is dropped before display when the list is not empty.
                    if (!mData.isEmpty()) {
                        mData.remove(0);
                    }
                    memberList.setValue(mData);
                    // isMember follows the same rule as isDealWith: GONE when data.getData() has
                    // entries, and VISIBLE when it is empty or the code was not OK.
                    if (data.getData().size() > 0) {
                        isMember.setValue(View.GONE);
                    } else {
                        isMember.setValue(View.VISIBLE);
                    }

                } else {
                    isMember.setValue(View.VISIBLE);
                }
                // Runs on both the OK and the non-OK code paths. Only a transport failure goes
                // through onDataFail instead.
                refreshFinishSuccess();
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }


    /**
     * 同意或拒绝好友请求
     */
    public void updateFriendRequest(String id, String state, String remark, int position) {
        // Sends the answer to one friend request and reports each phase through resultStatus. The
        // position is not sent to the server. It is only echoed back in the event.
        Map<String, String> map = new HashMap<>();
        map.put("friendId", id);//申请Id
        map.put("state", state);//2 通过，其余为拒绝
        map.put("remark", remark);
        RetrofitRequest.updateFriendRequest(map, GetUpdateFriendRequestResult.class, new RetrofitRequest.ResultHandler<GetUpdateFriendRequestResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {
                resultStatus.setValue(ResultStatus.OnBeforeResult);
            }

            @Override
            public void onAfterFailure() {
                resultStatus.setValue(ResultStatus.OnAfterFailure);
            }

            @Override
            public void onResult(GetUpdateFriendRequestResult data) {
                resultStatus.setValue(ResultStatus.OnResult);
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    UpdateFriendRequest updateFriendRequest = new UpdateFriendRequest();
                    // Only the exact string "2" becomes agree 2. Every other state, for example
                    // "1" or "3", becomes 3, which matches the rule in the map comment above.
                    if (state.equals("2")) {
                        updateFriendRequest.setAgree(2);
                    } else {
                        updateFriendRequest.setAgree(3);
                    }
                    updateFriendRequest.setPosition(position);
                    // The event carries the outcome and the list position so the item at that
                    // position can be updated in place.
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_UPDATE_FRIEND_REQUEST, updateFriendRequest));
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
        });
    }
}
