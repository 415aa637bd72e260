/*
 * Holds the network calls and LiveData for the user-profile area: user info, the system message
 * list and count, feedback, file uploads and system config. Each method sends a RetrofitRequest
 * with a ResultHandler. On a success code it either posts the result to a LiveData for an
 * observing screen, or writes values into shared preferences and static constants. Message-list
 * paging goes through BaseDidoViewModel: getPageData forwards the page index and the inherited
 * pageSize to getSysMessageList, which hands the data to setCommonList or calls onDataFail.
 * updateSysMessageState chains into getSysMessageCount, so the count LiveData is refreshed after
 * each state change.
 */
package com.renrilin.health.ui.me;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertFeedbackRequest;
import com.renrilin.health.network.request.UpdateSysMessageStateRequest;
import com.renrilin.health.network.request.UserInfoRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetSysConfigResult;
import com.renrilin.health.network.result.GetSysMessageCountResult;
import com.renrilin.health.network.result.GetSysMessageListResult;
import com.renrilin.health.network.result.UploadFileResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeViewModel extends BaseDidoViewModel {

    /**
     * Holds the latest user profile from getUserInfo. It is posted only when the server returns
     * the success code.
     */
    private MutableLiveData<UserLoginResult.DataDTO> userInfoResultDate = new MutableLiveData<>();
    private MutableLiveData<List<GetSysMessageListResult.DataDTO>> sysMessageListResultLiveData = new MutableLiveData<>();
    private MutableLiveData<GetSysMessageCountResult> getSysMessageCountResultLiveData = new MutableLiveData<>();

    /**
     * Receives every updateUserInfo response with no filtering, so observers must check the code
     * themselves.
     */
    private MutableLiveData<BaseCommonResult> updateUserInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GetSysMessageListResult.DataDTO>> getSysMessageListResultLiveData() {
        return sysMessageListResultLiveData;
    }

    public MutableLiveData<GetSysMessageCountResult> getGetSysMessageCountResultLiveData() {
        return getSysMessageCountResultLiveData;
    }

    public MutableLiveData<UserLoginResult.DataDTO> getUserInfoResultDate() {
        return userInfoResultDate;
    }

    /**
     * On success, the customer service phone is both stored in preferences under
     * customerServicePhone and kept in Constant.SERVICE_TEL for in-memory reads. A failure or a
     * non-success code leaves both unchanged.
     */
    public void getSysConfig() {
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "systemConfig/getSystemConfig", GetSysConfigResult.class, new RetrofitRequest.ResultHandler<GetSysConfigResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSysConfigResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    SharePreferenceUtils.put(MyApplication.getInstance(), "customerServicePhone", result.getData().getCustomerServicePhone());
                    Constant.SERVICE_TEL = result.getData().getCustomerServicePhone();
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

    public MutableLiveData<BaseCommonResult> getUpdateUserInfoLiveData() {
        return updateUserInfoLiveData;
    }

    public void updateUserInfo(UserInfoRequestBody userInfoRequestBody) {
        RetrofitRequest.updateUserInfo(userInfoRequestBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                // This result is posted whatever its code, unlike the other calls in this class.
                updateUserInfoLiveData.postValue(result);
            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onBeforeResult() {

            }
        });
    }

    /**
     * On success, saves the user in DidoUserManager, posts it to userInfoResultDate and mirrors
     * several fields into preferences. ACTION_REFRESH_USER_MESSAGE is broadcast on the event bus
     * only after those writes, so listeners that read preferences see the new values.
     */
    public void getUserInfo() {
        RetrofitRequest.getUserInfo(UserLoginResult.class, new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(UserLoginResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    DidoUserManager.getInstance().saveUser(result.getData());
                    getUserInfoResultDate().postValue(result.getData());
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "avatarUrl",
                            result.getData().getAvatarUrl());
                    // uid and phone are stored in their string forms.
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "uid",
                            result.getData().getUid() + "");
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "userPhone",
                            result.getData().getPhone() + "");
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "isHealthAssessment",
                            result.getData().getIsHealthAssessment());
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "nickName",
                            result.getData().getNickName());
                    // is_vip is stored as a boolean that is true only when getIsVip returns 1. Any
                    // other value stores false.
                    SharePreferenceUtils.put(MyApplication.getInstance(),
                            "is_vip",
                            result.getData().getIsVip() == 1);
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE));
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

    /**
     * Sends a batch of message-state updates. Whatever the reply's code, it logs the server
     * message and fetches the message count again. A network failure does neither.
     */
    public void updateSysMessageState(List<UpdateSysMessageStateRequest> list) {
        RetrofitRequest.updateSysMessageState(list, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                LogUtil.d("更新系统消息状态：" + result.getMsg());
                getSysMessageCount();
            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onBeforeResult() {

            }
        });
    }

    /**
     * Requests one page of messages. A success passes the page's data to setCommonList. A code
     * other than 200 and a network failure both go to onDataFail.
     */
    public void getSysMessageList(int pageCurrent, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCurrent", pageCurrent);
        map.put("pageSize", pageSize);
        RetrofitRequest.getSysMessageList(map, GetSysMessageListResult.class, new RetrofitRequest.ResultHandler<GetSysMessageListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSysMessageListResult result) {
                if (result.getCode().equals(200)) {
                    setCommonList(result.getData());
                } else {
                    onDataFail();
                }
            }

            @Override
            public void onAfterFailure() {
                onDataFail();
            }

            @Override
            public void onBeforeResult() {

            }
        });
    }

    /**
     * Posts the count only on code 200. On failure the LiveData keeps its previous value.
     */
    public void getSysMessageCount() {
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "sysMessage/getSysMessageCount", GetSysMessageCountResult.class, new RetrofitRequest.ResultHandler<GetSysMessageCountResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSysMessageCountResult result) {
                if (result.getCode().equals(200)) {
                    getSysMessageCountResultLiveData.postValue(result);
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

    /**
     * Receives feedback results only when the code is 200.
     */
    private final MutableLiveData<BaseCommonResult> insertFeedbackLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseCommonResult> getInsertFeedbackLiveData() {
        return insertFeedbackLiveData;
    }

    public void insertFeedback(InsertFeedbackRequest insertFeedbackRequest) {
        RetrofitRequest.insertFeedback(insertFeedbackRequest, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(200)) {
                    insertFeedbackLiveData.postValue(result);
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

    /**
     * Shared by uploadFile and uploadMultiFile, so an observer cannot tell which call produced a
     * result.
     */
    private final MutableLiveData<UploadFileResult> uploadFileLiveData = new MutableLiveData<>();

    public MutableLiveData<UploadFileResult> getUploadFileLiveData() {
        return uploadFileLiveData;
    }

    /**
     * Uploads the single file at path to file/uploadFile. This path is relative, unlike the
     * Constant.URL_BASE paths used above.
     */
    public void uploadFile(String path) {
        RetrofitRequest.fileUpload("file/uploadFile", new File(path), UploadFileResult.class, new RetrofitRequest.ResultHandler<UploadFileResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(UploadFileResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    uploadFileLiveData.postValue(result);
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

    /**
     * On a non-success code or a network failure, showContentUi is called instead of posting.
     * Observers of uploadFileLiveData therefore receive nothing for failed multi-file uploads.
     */
    public void uploadMultiFile(Map<String, String> form, ArrayList<String> filePathList, ArrayList<File> files) {
        RetrofitRequest.uploadMultiFile(form, filePathList, files, UploadFileResult.class, new RetrofitRequest.ResultHandler<UploadFileResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(UploadFileResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    uploadFileLiveData.postValue(result);
                } else {
                    showContentUi();
                }
            }

            @Override
            public void onAfterFailure() {
                showContentUi();
            }

            @Override
            public void onBeforeResult() {

            }
        });
    }

    /**
     * Overrides the base paging hook. The base implementation runs first, then page pageIndex is
     * fetched with the inherited pageSize. For example, with a pageSize of 20, getPageData(2)
     * sends pageCurrent 2 and pageSize 20.
     */
    @Override
    public void getPageData(int pageIndex) {
        super.getPageData(pageIndex);
        getSysMessageList(pageIndex, pageSize);
    }
}
