/*
 * Runs a chain of callbacks that ends in one of two ways: the account is stored, or the SMS login
 * opens. loadView pushes a vendor query onto the shared request queue. onSession checks that the
 * answer has a config for the SIM's vendor type and then pushes a token request. onToken posts the
 * token and the device id to the backend, and loggedIn stores the account that comes back. onToken
 * does its work inside runOnUiThread, and onSession sends its failure there too, so screens only
 * start from the UI thread. Every failure ends in fail, which does nothing once the activity is
 * finishing, so a late or repeated failure opens no second login screen.
 */
package com.renrilin.health.ui.login;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.mobile.auth.callable.AuthCallable;
import com.mobile.auth.gatewayauth.manager.ConfigManager;
import com.mobile.auth.gatewayauth.manager.auth.AuthParams;
import com.mobile.auth.request.KeyRequest;
import com.mobile.auth.request.VendorQueryRequest;
import com.mobile.auth.response.AuthSessionResponse;
import com.mobile.auth.response.SessionResponse;
import com.nirvana.tools.requestqueue.RequestQueue;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityOneKeyLoginBinding;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.assessment.HealthAssessmentActivity;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;

/**
 * One-key login with the SIM's number: the number-auth queue asks which carrier vendors the app
 * may use, the gateway of the SIM's carrier issues a one-time token, and the backend trades it for
 * the account. When any step fails, the SMS login opens instead.
 */
public class OneKeyLoginActivity extends BaseActivity {
    /** The number-auth secret the vendor-query answers are encrypted with. */
    static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    /**
     * The same limit is passed to both queue requests: the vendor query in loadView and the token
     * request in onSession.
     */
    private static final long TIMEOUT = 5000;

    @Override
    protected void loadView() {
        super.loadView();
        // The binding is not kept, because nothing in this screen reads a view; the layout is only
        // shown while the login runs.
        setContentView(ActivityOneKeyLoginBinding.inflate(getLayoutInflater()).getRoot());
        AuthParams params = new AuthParams(getPackageName());
        // Starts the flow as soon as the view loads, and the query's answer arrives in onSession.
        // The package name goes in twice, once directly and once inside AuthParams.
        RequestQueue.getInstance().pushRequest(new VendorQueryRequest(new ConfigManager(AUTH_SECRET), this::onSession, TIMEOUT, getPackageName(), params));
    }

    private void onSession(SessionResponse response) {
        // The vendor type is read first because it selects the config the session is checked for.
        // A SIM whose operator is not listed gets type 4.
        int vendor = carrierVendorType();
        // Three cases fall back: no response, an unsuccessful one, or a session whose
        // vendor-config lookup for this type gives null.
        if (response == null || !response.getSuccess() || response.getSession().getVendorConfigs().get(vendor) == null) {
            runOnUiThread(this::fail);
            return;
        }
        // The token request reuses the session and the vendor type that passed the check. Its key
        // names the type, for example "login_token_1" for type 1.
        RequestQueue.getInstance().pushRequest(new KeyRequest(new AuthCallable(response.getSession(), vendor), this::onToken, TIMEOUT, "login_token_" + vendor));
    }

    private void onToken(AuthSessionResponse response) {
        // Everything after the token runs on the UI thread, so fail and the backend call both
        // start from there.
        runOnUiThread(() -> {
            // isFinishing is checked because the screen may have closed while the token was
            // pending. That case goes to fail, which then returns at once.
            if (response == null || !response.getSuccess() || isFinishing()) {
                fail();
                return;
            }
            // The device id sent with the token is the ANDROID_ID value, read through this
            // activity's content resolver.
            String deviceId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            RetrofitRequest.oneKeyLogin(new OneKeyLoginRequest(response.getAuthInfo().getToken(), deviceId), UserLoginResult.class,
                    new RetrofitRequest.ResultHandler<UserLoginResult>(this) {
                        @Override
                        public void onResult(UserLoginResult result) {
                            // Only the network OK code counts as success. Any other code on a
                            // delivered reply still sends the user to the SMS login.
                            if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                                loggedIn(result.getData());
                            } else {
                                fail();
                            }
                        }

                        // Nothing has to happen before the result, so this hook is left empty.
                        @Override
                        public void onBeforeResult() {
                        }

                        // A request that fails outright ends the same way as a rejected one.
                        @Override
                        public void onAfterFailure() {
                            fail();
                        }
                    });
        });
    }

    /** Vendor type of the SIM's carrier (1 China Mobile, 2 China Unicom, 3 China Telecom, 4 none). */
    private int carrierVendorType() {
        // A missing telephony service and a null operator both become the empty string, which
        // falls through to 4.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? "" : tm.getSimOperator();
        // Matching is on the exact operator string, so any code not listed below returns 4.
        switch (operator == null ? "" : operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 4;
        }
    }

    /** Stores the session as the SMS login does, then goes on to the assessment or the main screen. */
    private void loggedIn(UserLoginResult.DataDTO data) {
        // Every value goes into the application's preferences before a new screen starts, so the
        // next screen already finds the token and the uid.
        MyApplication app = MyApplication.getInstance();
        SharePreferenceUtils.put(app, "avatarUrl", data.getAvatarUrl());
        // uid, phone and the sleep-scheme flag are turned into strings by concatenation; the other
        // values are stored with their own types.
        SharePreferenceUtils.put(app, "uid", "" + data.getUid());
        SharePreferenceUtils.put(app, "userPhone", "" + data.getPhone());
        SharePreferenceUtils.put(app, "token", data.getToken());
        SharePreferenceUtils.put(app, "isHealthAssessment", data.getIsHealthAssessment());
        SharePreferenceUtils.put(app, "nickName", data.getNickName());
        SharePreferenceUtils.put(app, "is_first_sleep_music", "" + data.getIsSleepSchemeGeneration());
        // Only the value 1 counts as VIP, so 0 or 2 both store false.
        SharePreferenceUtils.put(app, "is_vip", data.getIsVip() == 1);
        DidoUserManager.getInstance().saveUser(data);
        ToastUtils.show("登录成功");
        // The login event is posted before this screen closes, so its listeners can refresh for
        // the new account.
        EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_LOGIN_SUCCESS));
        // Only an isHealthAssessment of exactly 0 opens the assessment; 1, any other value or null
        // opens the main screen. Integer.valueOf(0).equals avoids unboxing a null.
        startActivity(new Intent(this, Integer.valueOf(0).equals(data.getIsHealthAssessment()) ? HealthAssessmentActivity.class : MainFragmentActivity.class));
        finish();
    }

    /**
     * Shared exit for every failure. The isFinishing guard keeps a second failure, or one that
     * arrives after a success, from showing the toast and opening another login.
     */
    private void fail() {
        if (isFinishing()) {
            return;
        }
        ToastUtils.show("一键登录失败，请使用验证码登录");
        // Opens the SMS login with true and null, then closes this screen so that back does not
        // return to it.
        LoginDidoActivity.enterLogin(this, true, null);
        finish();
    }
}
