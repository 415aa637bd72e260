/*
 * Backs the main family screen. It shows the unread request count, the family space list, a paged
 * health overview, single health records, member removal, and the warning toggle. Page 1 starts
 * two independent requests: the unread count and the family list. A successful family list then
 * loads the overview at the inherited pageCurrent. Later pages fetch the overview directly.
 * Changing the warning state reloads the family list on success, which in turn reloads the
 * overview. Results reach the screen through LiveData and MutableResult fields, some set with
 * setValue and some with postValue.
 */
package com.renrilin.health.ui.family.view_model;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.domain.message.MutableResult;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.SetWarningFamilySpaceBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.GetFriendRequestCountResult;
import com.renrilin.health.network.result.HealthOverviewListResult;
import com.renrilin.health.network.result.UserHealthRecordResult;
import com.renrilin.health.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyViewModel extends BaseDidoViewModel {
    private MutableLiveData<UserHealthRecordResult.DataDTO> userHealthRecordMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<HealthOverviewListResult.DataDTO>> healthOverviewListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FamilySpaceListResult.DataDTO>> familySpaceListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> newsNum = new MutableLiveData<>();
    /**
     * Set to true only after a member was removed successfully, so the screen can reload.
     */
    public MutableResult<Boolean> isRefresh=new MutableResult<>();
    /**
     * Receives the whole response of a successful warning change, never a failed one.
     */
    public MutableResult<BaseCommonResult> setWarningFamilySpaceResultLiveDate =new MutableResult<>();

    public MutableLiveData<UserHealthRecordResult.DataDTO> getUserHealthRecordMutableLiveData() {
        return userHealthRecordMutableLiveData;
    }

    public MutableLiveData<List<HealthOverviewListResult.DataDTO>> getHealthOverviewListMutableLiveData() {
        return healthOverviewListMutableLiveData;
    }

    public MutableLiveData<List<FamilySpaceListResult.DataDTO>> getFamilySpaceListMutableLiveData() {
        return familySpaceListMutableLiveData;
    }

    @Override
    public void getPageData(int page) {
        super.getPageData(page);
        // For example, page 1 runs the count and family list requests, and the overview follows
        // once the family list succeeds. Page 3 calls getHealthOverviewList(3, pageSize) straight
        // away.
        if (page == 1) {
            getFriendRequestCount();
            getFamilySpaceList();

        } else {
            getHealthOverviewList(page, pageSize);
        }
    }


    /**
     * 获得家庭空间功能概览统计数据
     */
    public void getHealthOverviewList(int pageCurrent, int pageSize) {
        // The pageCurrent and pageSize parameters shadow the inherited fields of the same names,
        // so the values passed in are the ones sent.
        Map<String, Integer> map = new HashMap<>();
        map.put("pageCurrent", pageCurrent);
        map.put("pageSize", pageSize);
        RetrofitRequest.getHealthOverviewList(map, HealthOverviewListResult.class, new RetrofitRequest.ResultHandler<HealthOverviewListResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(HealthOverviewListResult data) {
                // A successful page goes to the inherited commonList. Both a non-OK code and a
                // transport failure end in onDataFail.
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    setCommonList(data.getData());
                } else {
                    onDataFail();
                }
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
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // postValue hands the value over to the main thread, unlike the setValue calls
                    // used for newsNum and isRefresh.
                    familySpaceListMutableLiveData.postValue(data.getData());
                    // The overview depends on the family list succeeding. A non-OK code here ends
                    // the load without calling onDataFail and without any overview request.
                    getHealthOverviewList(pageCurrent, pageSize);
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }
        });
    }


    /**
     * 获得用户健康记录
     */
    public void getUserHealthRecord(String date, int uid) {
        // The map is typed Map<String, Object> because it holds a String date and an int uid
        // together.
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", date);
        map.put("uid", uid);
        RetrofitRequest.getUserHealthRecord(map, UserHealthRecordResult.class, new RetrofitRequest.ResultHandler<UserHealthRecordResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserHealthRecordResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // A non-OK code or a failure leaves the earlier record in place.
                    userHealthRecordMutableLiveData.postValue(data.getData());

                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * 获取消息未读条数
     */
    public void getFriendRequestCount() {
        RetrofitRequest.getFriendRequestCount(GetFriendRequestCountResult.class, new RetrofitRequest.ResultHandler<GetFriendRequestCountResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(GetFriendRequestCountResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // The unread count arrives as a String and is stored as is.
                    newsNum.setValue(data.getData());
                }
            }

            @Override
            public void onAfterFailure() {

            }


        });
    }

    /**
     * 删除家庭成员
     */
    public void removeFamilySpace(String id){
        RetrofitRequest.removeFamilySpace(id,BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseCommonResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    // A non-OK code or a failure produces no event and no message.
                    isRefresh.setValue(true);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * 设置预警状态
     * @param guardianState 当前状态，为1时解除预警，否则设置预警
     */
    public void setWarningFamilySpace(int id,int guardianState){
        // Flips the current state: 1 becomes 0 (warning removed), and any other value, such as 0
        // or 2, becomes 1 (warning set).
        int targetGuardian = guardianState == 1 ? 0 : 1;
        SetWarningFamilySpaceBody setWarningFamilySpaceBody=new SetWarningFamilySpaceBody();
        setWarningFamilySpaceBody.setGuardian(targetGuardian);
        setWarningFamilySpaceBody.setId(id);
        RetrofitRequest.setWarningFamilySpace(setWarningFamilySpaceBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseCommonResult data) {
                if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    setWarningFamilySpaceResultLiveDate.postValue(data);
                    // The message depends on the target state, not on the response. For example,
                    // guardianState 1 gives targetGuardian 0 and shows the "warning removed" text.
                    ToastUtils.show(targetGuardian == 1 ? "预警设置成功" : "解除预警成功");
                    // Reloading the family list shows the new guardian state. If that reload
                    // succeeds, the overview reloads at pageCurrent.
                    getFamilySpaceList();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

        });
    }

}
