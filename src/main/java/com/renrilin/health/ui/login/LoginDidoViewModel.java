/*
 * Holds login screen state and sends the auth-code, phone login, WeChat login and phone-bind
 * requests through RetrofitRequest. Each request reports through a callback that posts its result
 * to LiveData the activity observes. A WeChat login whose account has no phone publishes the open
 * id on a separate result instead. On success, saveUserInfo writes the returned user fields to
 * shared preferences and DidoUserManager before posting, so observers run after the session data
 * is stored. isRequestLogin works as an in-flight flag that the login, WeChat and bind callbacks
 * reopen.
 */
package com.renrilin.health.ui.login;

import android.provider.Settings;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.domain.message.MutableResult;
import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.LoginRequestBody;
import com.renrilin.health.network.request.WechatBindPhoneRequestBody;
import com.renrilin.health.network.request.WechatLoginRequestBody;
import com.renrilin.health.network.result.SendAuthCodeResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;

public class LoginDidoViewModel extends BaseViewModel {
    /**
     * postValue hands the value to the main thread, so callbacks can publish from any thread.
     */
    private MutableLiveData<SendAuthCodeResult> sendAuthCodeResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UserLoginResult> userLoginResultMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the open id when the WeChat code is accepted but no phone is bound.
     */
    private MutableResult<String> openIdMutableLiveData = new MutableResult<>();

    public MutableResult<String> getOpenIdMutableLiveData() {
        return openIdMutableLiveData;
    }

    /**
     * Checkbox state of the agreement; it stays null until the activity sets it.
     */
    public ObservableField<Boolean> ivAgreement = new ObservableField<>();
    /**
     * In-flight guard: true lets userLogin send; it stays false from the send until the response
     * or failure callback.
     */
    public ObservableField<Boolean> isRequestLogin = new ObservableField<>();

    public MutableLiveData<SendAuthCodeResult> getSendAuthCodeResultMutableLiveData() {
        return sendAuthCodeResultMutableLiveData;
    }

    public MutableLiveData<UserLoginResult> getUserLoginResultMutableLiveData() {
        return userLoginResultMutableLiveData;
    }

    public void sendAuthCode(String mobile) {
        RetrofitRequest.sendAuthCode(mobile,
                SendAuthCodeResult.class,
                new RetrofitRequest.ResultHandler<SendAuthCodeResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(SendAuthCodeResult result) {
                        // Every response is posted, success or not; the activity reads the code to
                        // decide what to do.
                        sendAuthCodeResultMutableLiveData.postValue(result);
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    public void userLogin(String phone, String authCode) {
        // A second tap while a request is pending does nothing and shows no message.
        if (Boolean.TRUE.equals(isRequestLogin.get())) {
            isRequestLogin.set(false);

            String androidId = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            LoginRequestBody body = new LoginRequestBody();
            body.setDeviceId(androidId);
            body.setAuthCode(authCode);
            body.setPhone(phone);
            RetrofitRequest.userLogin(body,
                    UserLoginResult.class,
                    new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
                        @Override
                        public void onResult(UserLoginResult result) {
                            isRequestLogin.set(true);
                            // Session data is saved only for a success code; the result is posted
                            // either way, so the screen can show the server message.
                            if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                                saveUserInfo(result, phone);
                            }
                            userLoginResultMutableLiveData.postValue(result);
                        }

                        @Override
                        public void onBeforeResult() {

                        }

                        @Override
                        public void onAfterFailure() {
                            // Reopens the guard after a transport failure so the user can retry.
                            isRequestLogin.set(true);
                        }
                    });
        }
    }

    public void userWechatLogin(String code) {
        String androidId = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        WechatLoginRequestBody body = new WechatLoginRequestBody(code, androidId);
        RetrofitRequest.userWechatLogin(body,
                UserLoginResult.class,
                new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(UserLoginResult result) {
                        isRequestLogin.set(true);
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            // The phone comes from the response, because this path has no typed
                            // phone.
                            saveUserInfo(result, result.getData().getPhone());
                            userLoginResultMutableLiveData.postValue(result);
                        } else if (Constant.NETWORK_WECHAT_LOGIN_UNBIND_PHONE.equals(result.getCode())) {
                            String openId = result.getData().getOpenId();
                            // An account without a bound phone goes to the separate open id result
                            // for the bind flow instead of the login result.
                            openIdMutableLiveData.setValue(openId);
                        } else {
                            userLoginResultMutableLiveData.postValue(result);
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {
                        isRequestLogin.set(true);
                    }
                });
    }

    public void userWechatBindPhone(String phone, String authCode, String openId) {
        String androidId = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        WechatBindPhoneRequestBody body = new WechatBindPhoneRequestBody(phone, androidId, authCode, openId);
        RetrofitRequest.userWechatBindPhone(body,
                UserLoginResult.class,
                new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(UserLoginResult result) {
                        isRequestLogin.set(true);
                        // On success saveUserInfo posts the result itself, so both branches reach
                        // the same login observer.
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            saveUserInfo(result, phone);
                        } else {
                            userLoginResultMutableLiveData.postValue(result);
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {
                        isRequestLogin.set(true);
                    }
                });
    }

    private void saveUserInfo(UserLoginResult result, String phone) {
        SharePreferenceUtils.put(MyApplication.getInstance(), "avatarUrl", result.getData().getAvatarUrl());
        // String concatenation turns values into text, e.g. uid 42 becomes "42"; a null phone
        // would be stored as "null".
        SharePreferenceUtils.put(MyApplication.getInstance(), "uid", "" + result.getData().getUid());
        SharePreferenceUtils.put(MyApplication.getInstance(), "userPhone", "" + phone);
        SharePreferenceUtils.put(MyApplication.getInstance(), "token", result.getData().getToken());
        SharePreferenceUtils.put(MyApplication.getInstance(), "isHealthAssessment", result.getData().getIsHealthAssessment());
        SharePreferenceUtils.put(MyApplication.getInstance(), "nickName", result.getData().getNickName());
        SharePreferenceUtils.put(MyApplication.getInstance(), "is_first_sleep_music", "" + result.getData().getIsSleepSchemeGeneration());
        // Stored as a boolean, where only the value 1 counts as VIP.
        SharePreferenceUtils.put(MyApplication.getInstance(), "is_vip", result.getData().getIsVip() == 1);

        // The user is saved after the preferences, so the post on the next line happens once both
        // stores are filled.
        DidoUserManager.getInstance().saveUser(result.getData());
        userLoginResultMutableLiveData.postValue(result);
    }

}
