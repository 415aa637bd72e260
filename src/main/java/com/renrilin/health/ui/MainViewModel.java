/*
 * Main-screen view model that keeps user flags, default targets and shared UI messages as
 * LiveData, and wraps a set of one-shot server calls made through RetrofitRequest. Each request
 * method builds its body from its arguments, stored preferences, the stored user or Build fields,
 * and sends it. The result callback then publishes to a matching LiveData or MutableResult, in
 * most methods only when the returned code signals success, and failures are ignored except in
 * saveAppInfo. changeBindingPhone drives the push alias through deleteAlias and then setAlias.
 * saveAppInfo hands its IP lookup on to postAppInfo. The constructor reads the stored user once
 * through loadUserInfo.
 */
package com.renrilin.health.ui;

import android.os.Build;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EncodeUtils;
import com.kunminx.architecture.domain.message.MutableResult;
import com.socks.library.KLog;
import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.jpush.TagAliasOperatorHelper;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.AppUpdateRequestBody;
import com.renrilin.health.network.request.ChangeBindingRequestBody;
import com.renrilin.health.network.request.InsertUserCoordinateRequest;
import com.renrilin.health.network.request.LoginInfoRequestBody;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.network.request.PopWindowRequestBody;
import com.renrilin.health.network.result.AppUpdateResult;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetIpResult;
import com.renrilin.health.network.result.GetSysConfigResult;
import com.renrilin.health.network.result.GetUseGuideListResult;
import com.renrilin.health.network.result.RightPopWindowResult;
import com.renrilin.health.network.result.SendBindingPhoneCodeResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;

import java.util.List;
import java.util.Objects;

public class MainViewModel extends BaseViewModel {
    /**
     * 默认目标值存放
     */
    public MutableLiveData<Integer> targetStepNum = new MutableLiveData<>(10000);
    public MutableLiveData<Integer> targetDistanceNum = new MutableLiveData<>(6000);
    public MutableLiveData<Integer> targetCalNum = new MutableLiveData<>(400000);


    /**
     * Before any user is read these say non-VIP with the trial available; loadUserInfo overwrites
     * both only when a stored user exists.
     */
    public MutableLiveData<Boolean> isVipLD = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFreeTrialLD = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> isSleepDevice = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isWeightDevice = new MutableLiveData<>(false);
    public MutableLiveData<Integer> checkBLEConnedPermission = new MutableLiveData<>(0);//蓝牙连接请求权限

    /**
     * Starts false and is reachable only through getIsInterceptKeyLiveData, which returns the
     * mutable object itself, so callers set it directly.
     */
    private MutableLiveData<Boolean> isInterceptKeyLiveData = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isFirstEnterPeriod = new MutableLiveData<>(true);

    //调查问卷时间
    public MutableLiveData<String> surveyDateTime = new MutableLiveData<>(null);

    //右侧窗口
    public MutableResult<RightPopWindowResult.DataDao> mRightPopWindowResult = new MutableResult<>();

    //apk升级
    public MutableResult<AppUpdateResult.DataDao> mUpdateResult = new MutableResult<>();


    /**
     * Reads the stored user once at creation; if the user changes later, loadUserInfo has to be
     * called again to refresh the VIP and trial flags.
     */
    public MainViewModel() {
        loadUserInfo();
    }

    /**
     * Without a stored user, this posts ACTION_LOGOUT on the event bus to trigger a new login and
     * leaves the VIP and trial flags at their defaults.
     */
    public void loadUserInfo() {
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        if (user!= null) {
            // VIP needs an exact 1, while the trial flag is true for any non-zero value, so a
            // freeTrial7Days of 2 still counts as available.
            isVipLD.setValue(user.getIsVip() == 1);
            isFreeTrialLD.setValue(user.getFreeTrial7Days() != 0);
        } else {
            //重新登录
            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_LOGOUT));
        }
    }

    /**
     * 是否拦截事件的Event
     */
    public MutableLiveData<Boolean> getIsInterceptKeyLiveData() {
        return isInterceptKeyLiveData;
    }

    /**
     * Holds an ACTION_NULL message from the start rather than null. Resetting to it means an
     * observer that attaches later gets this neutral action instead of a replay of the last real
     * one, since LiveData delivers its current value to new observers.
     */
    private MutableLiveData<MainViewModelDataCommunication> dataCommunicationMutableLiveData = new MutableLiveData<>(new MainViewModelDataCommunication(Constant.ACTION_NULL));

    public MutableLiveData<MainViewModelDataCommunication> getDataCommunicationMutableLiveData() {
        return dataCommunicationMutableLiveData;
    }

    public void setDataCommunicationMutableLiveDataActionNull() {
        this.dataCommunicationMutableLiveData.setValue(new MainViewModelDataCommunication(Constant.ACTION_NULL));
    }

    /**
     * No initial value, so observers receive nothing until a FragmentMainType is set.
     */
    private MutableLiveData<FragmentMainType> fragmentMainTypeData = new MutableLiveData<>();

    public MutableLiveData<FragmentMainType> getFragmentMainTypeData() {
        return fragmentMainTypeData;
    }


    //获取系统配置
    private MutableLiveData<GetSysConfigResult.DataDTO> sysConfigResultLiveData = new MutableLiveData<>();//初始化

    public MutableLiveData<GetSysConfigResult.DataDTO> getSysConfigResultLiveData() {
        return sysConfigResultLiveData;
    }

    public void getSysConfig() {
        RetrofitRequest.sendGetRequest(Constant.URL_BASE+"systemConfig/getSystemConfig", GetSysConfigResult.class, new RetrofitRequest.ResultHandler<GetSysConfigResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetSysConfigResult result) {
                // Only a success code with non-null data is published; any other code or a failure
                // leaves the previous value in place.
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    if (result.getData() != null) {
                        // The service phone is saved to preferences and to the static SERVICE_TEL
                        // before postValue, so observers run after both are updated; a null phone
                        // keeps the earlier stored value.
                        if (result.getData().getCustomerServicePhone() != null) {
                            SharePreferenceUtils.put(MyApplication.getInstance(),"customerServicePhone",result.getData().getCustomerServicePhone() );
                            Constant.SERVICE_TEL = result.getData().getCustomerServicePhone();
                        }
                        sysConfigResultLiveData.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onBeforeResult() {

            }

            // A failed request changes nothing, so observers keep the last configuration.
            @Override
            public void onAfterFailure() {

            }
        });
    }

    //获取系统配置,APP使用说明
    private MutableLiveData<List<GetUseGuideListResult.DataDTO>> useGuideListResultLiveData = new MutableLiveData<>();//初始化

    public MutableLiveData<List<GetUseGuideListResult.DataDTO>> getUseGuideListResultLiveData() {
        return useGuideListResultLiveData;
    }

    public void getUseGuideList() {
        RetrofitRequest.sendGetRequest(Constant.URL_BASE+"useGuide/getUseGuideList", GetUseGuideListResult.class, new RetrofitRequest.ResultHandler<GetUseGuideListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetUseGuideListResult result) {
                // Success here is checked against the literal 200, and the list is posted without
                // a null or empty check.
                if (result.getCode().equals(200)) {
                    useGuideListResultLiveData.postValue(result.getData());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * 发布短信验证码
     */
    private MutableLiveData<BaseCommonResult> sendBindingCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseCommonResult> getSendBindingCodeLiveData() {
        return sendBindingCodeLiveData;
    }


    /**
     * 更换手机号
     */
    private MutableResult<Pair<Boolean, String>> changeBindingPhoneLiveData = new MutableResult<>();

    public MutableResult<Pair<Boolean, String>> getChangeBindingPhoneLiveData() {
        return changeBindingPhoneLiveData;
    }

    /**
     * 发送短信验证码
     */
    public void sendBindingCode(String phoneNumber) {
        // The number goes straight into the request with no format check here.
        RetrofitRequest.sendBindingCode(phoneNumber, SendBindingPhoneCodeResult.class, new RetrofitRequest.ResultHandler<SendBindingPhoneCodeResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(SendBindingPhoneCodeResult result) {
                // Every result is posted whatever its code, so observers must read the code to
                // tell success from an error; a request failure posts nothing.
                sendBindingCodeLiveData.postValue(result);
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * The first value of the posted pair is true on success, with the new phone number as the
     * second value. On failure it is false, with the server message as the second value. The new
     * number is stored locally (the preference and the stored user) only on success, and the push
     * alias moves from the old number to the new one.
     */
    public void changeBindingPhone(String phoneNumber, String authCode) {
        ChangeBindingRequestBody changeBindingRequestBody = new ChangeBindingRequestBody();
        changeBindingRequestBody.setAuthCode(authCode);
        changeBindingRequestBody.setPhone(phoneNumber);
        RetrofitRequest.changeBindingPhone(changeBindingRequestBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    SharePreferenceUtils.put(MyApplication.getInstance(),"userPhone",phoneNumber);
                    // deleteAlias reads the phone from the stored user at call time, so it must
                    // run before setPhone and saveUser to target the old number; setAlias runs
                    // after saveUser so it reads the new one. With old number A and new number B,
                    // alias A is deleted and alias B is set.
                    deleteAlias();
                    UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
                    user.setPhone(phoneNumber);
                    DidoUserManager.getInstance().saveUser(user);
                    setAlias();
                    changeBindingPhoneLiveData.postValue(Pair.create(true, phoneNumber));
                } else {
                    // On error the observer gets the server message in place of a number, and
                    // nothing local changes.
                    changeBindingPhoneLiveData.postValue(Pair.create(false, result.getMsg()));
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * 上传用户地址
     */
    public ObservableField<Boolean> insertUserCoordinate = new ObservableField<>();

    /**
     * Once an upload has succeeded the field is true and later calls return without a request. The
     * field starts null, which Boolean.TRUE.equals treats as not done, and a failed or non-OK
     * attempt leaves it unset so the next call tries again.
     */
    public void insertUserCoordinate(String latitude, String longitude) {
        if (Boolean.TRUE.equals(insertUserCoordinate.get())) {
            return;
        }
        RetrofitRequest.insertUserCoordinate(new InsertUserCoordinateRequest(latitude, longitude), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    insertUserCoordinate.set(true);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * 退出登录
     */
    private MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

    public void userLogout() {
        RetrofitRequest.userLogout(BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                // Only a success code sets true; nothing in this class sets false, and a failure
                // or error code leaves the value untouched.
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    logoutLiveData.setValue(true);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Sets the logged-in user's phone as this install's push alias (deleteAlias removes it at
     * logout); the result reaches TagAliasOperatorHelper through PushMessageReceiver.
     */
    public void setAlias() {
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        if (user != null) {
            // The helper is initialised with the application context before the alias call; 1 is
            // the sequence number JPush hands back with this operation's result. Without a stored
            // user no alias is set.
            TagAliasOperatorHelper.getInstance().init(MyApplication.getInstance());
            JPushInterface.setAlias(MyApplication.getInstance(), 1, user.getPhone());
        }
    }

    /**
     * Removes the push alias tied to the user's phone number, using Basic auth built from
     * "appKey:masterSecret" encoded in Base64. ACTION_SET_ALIAS is posted on any result, but not on
     * failure.
     */
    public void deleteAlias() {
        String phone=DidoUserManager.getInstance().getUser().getPhone();
        String baseAuthorization="<JPUSH_APP_KEY>:<JPUSH_MASTER_SECRET>";
        // 注意截取前面 'Basic '
        String authorization = "Basic " + EncodeUtils.base64Encode2String(baseAuthorization.getBytes());
        KLog.d("phone = "+phone);
        RetrofitRequest.deleteAlias(phone, authorization, String.class, new RetrofitRequest.ResultHandler<String>(MyApplication.getInstance()) {
            @Override
            public void onResult(String response) {
                // The response body is ignored; only the event with a null payload tells listeners
                // that the deletion request returned.
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_SET_ALIAS,null));
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void setPageClickRecord(int pageId, String clickTime) {
        PageClickTrackingRequestBody body = new PageClickTrackingRequestBody();
        body.setClickTime(clickTime);
        // Each call reports one click for the page at the given time, so repeated clicks produce
        // one request each.
        body.setCount(1);
        body.setPageId(pageId);
        RetrofitRequest.setPageClickRecord(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    LogUtil.d("test====》埋点设置上报成功");
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void getRightCardPopWindows() {
        // The last device name comes from preferences, or an empty string when none was saved, and
        // only a success code replaces the pop-window data.
        RetrofitRequest.getRightCardPopWindows((String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_device_name", ""), RightPopWindowResult.class, new RetrofitRequest.ResultHandler<RightPopWindowResult>() {
            @Override
            public void onResult(RightPopWindowResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    mRightPopWindowResult.setValue(result.getData());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * 保存右侧消息
     */
    public void saveRightPopWindows(int type) {
        // Name and MAC of the last connected device are read from preferences, each empty when
        // unset, and sent with the pop-window type; the response feeds no field.
        String lastLocalDeviceName = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_device_name", "");
        String lastLocalDeviceMAC = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "last_connected_device_mac", "");
        RetrofitRequest.saveRightPopWindows(new PopWindowRequestBody(type, lastLocalDeviceName, lastLocalDeviceMAC), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    /**
     * check版本版本
     */
    public void checkAppUpgrade() {
        // The platform is fixed to android and the version name comes from the installed app; the
        // phone-model field is filled with the manufacturer name.
        AppUpdateRequestBody body = new AppUpdateRequestBody("android", AppUtil.getVerName(MyApplication.getInstance()));
        String phoneModel = Build.MANUFACTURER;//厂商
        body.setPhoneModel(phoneModel);
        RetrofitRequest.appUpdate(body, AppUpdateResult.class, new RetrofitRequest.ResultHandler<AppUpdateResult>() {
            @Override
            public void onResult(AppUpdateResult result) {
                // Objects.equals makes a null code count as no update instead of throwing; only
                // success replaces mUpdateResult.
                if (Objects.equals(result.getCode(), Constant.NETWORK_RESULT_OK)) {
                    mUpdateResult.setValue(result.getData());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });

    }


    /**
     * 通过百度IP识别服务
     */
    public void saveAppInfo() {
        // Both outcomes reach postAppInfo. A response passes whatever location fields could be
        // read, and a reported failure passes all nulls, so the login info upload does not depend
        // on the lookup succeeding.
        RetrofitRequest.sendGetRequest(Constant.URL_BAIDU_IP + "api/v1/ip-portrait/brief-info/local", GetIpResult.class, new RetrofitRequest.ResultHandler<GetIpResult>() {

            @Override
            public void onResult(GetIpResult result) {
                String ip = null;
                String continent = null;
                String country = null;
                String timezone = null;
                String province = null;
                String city = null;
                String district = null;
                String isp = null;
                if (result != null) {
                    // Any exception inside the block, such as getData returning null at the first
                    // access, is caught and logged. Fields assigned before it keep their values
                    // and the rest stay null, so a response without data still uploads with every
                    // location field null.
                    try {
                        ip = result.getData().getQuery_ip();
                        // Continent, timezone and district are never read from the response and
                        // are sent as null in every path.
                        continent = null;
                        if (result.getData() != null) {
                            country = result.getData().getCountry();
                        }
                        timezone = null;
                        province = result.getData().getProvince();
                        city = result.getData().getCity();
                        district = null;
                        isp = result.getData().getIsp();
                    } catch (Exception e) {
                        LogUtil.e("test====》获取ip信息异常");
                    }
                }
                postAppInfo(ip, continent, country, timezone, province, city, district, isp);
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
                postAppInfo(null, null, null, null, null, null, null, null);
            }
        });
    }

    /**
     * Combines the caller's location fields with device, OS, app version, distribution channel,
     * the current time and the push registration ID into one login-info upload; null arguments are
     * set on the body as they are.
     */
    public void postAppInfo(String ip, String continent, String country, String timezone, String province, String city, String district, String isp) {
        LoginInfoRequestBody loginInfoRequestBody = new LoginInfoRequestBody();
        loginInfoRequestBody.setDetectionDatetime(DateUtil.getTime());
        loginInfoRequestBody.setPhoneBrand(Build.BRAND);
        loginInfoRequestBody.setPhoneModel(Build.MODEL);
        loginInfoRequestBody.setOsType("Android");
        loginInfoRequestBody.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
        loginInfoRequestBody.setAppVersion(AppUtil.getVerName(MyApplication.getInstance()));
        loginInfoRequestBody.setAppDisChannel(AppUtil.getChannelName(MyApplication.getInstance()));
        loginInfoRequestBody.setIp(ip);
        loginInfoRequestBody.setContinent(continent);
        loginInfoRequestBody.setCountry(country);
        loginInfoRequestBody.setTimezone(timezone);
        loginInfoRequestBody.setProv(province);
        loginInfoRequestBody.setCity(city);
        loginInfoRequestBody.setDistrict(district);
        loginInfoRequestBody.setIsp(isp);

        // The push registration ID is read when the body is built, logged, and sent without any
        // check.
        String registrationId = JPushInterface.getRegistrationID(MyApplication.getInstance());
        LogUtil.d("registrationId>>" + registrationId);
        loginInfoRequestBody.setRegistrationId(registrationId);
        RetrofitRequest.saveAppLoginInfo(loginInfoRequestBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onResult(BaseCommonResult result) {
                // Success is only logged; no field changes either way.
                if (Objects.equals(result.getCode(), Constant.NETWORK_RESULT_OK)) {
                    LogUtil.d("上送info成功");
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

}
