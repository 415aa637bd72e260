/*
 * Handles two network calls for the screen that adds a member. The first sends an insert-friend
 * request, and only a success code sets isAddMember to true. The second loads a call list into the
 * inherited commonList. Neither call reacts to transport failure. A failed insert shows the server
 * message, and a failed list load leaves the previous values in place.
 */
package com.renrilin.health.ui.family.view_model;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.InsertFriendBean;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetCallListResult;
import com.renrilin.health.util.ToastUtils;

public class FamilyAddCallModel extends BaseDidoViewModel {

    /**
     * Only ever set to true, after a successful insert, so observers see the success event and
     * never a reset.
     */
    public MutableLiveData<Boolean> isAddMember = new MutableLiveData<>();


    public void addMember(InsertFriendBean insertFriendBean) {

        RetrofitRequest.insertFriendRequest(insertFriendBean, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseCommonResult data) {
                // Success is decided only by matching the response code against NETWORK_RESULT_OK.
                // Any other code shows the server's message and leaves isAddMember untouched.
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    isAddMember.setValue(true);
                    ToastUtils.show("发送成功");

                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void getCallList() {

        RetrofitRequest.getCallList(GetCallListResult.class, new RetrofitRequest.ResultHandler<GetCallListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(GetCallListResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // commonList is inherited from BaseDidoViewModel. A non-OK code or a transport
                    // failure leaves it unchanged.
                    commonList.setValue(data.getData());

                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
}
