/*
 * Tests for the app's start. They cover the application's setup, SMS, WeChat and one-key login,
 * the first-login assessment, the main screen's tabs, session expiry, logout, push notification
 * taps and the BLE service binding. Every test uses the one backend server started in
 * @BeforeClass, and newPhone() gives it a different phone, so each login creates a new account and
 * reaches the assessment. After each test, closeAll() destroys the activities it left open, so
 * none of them reacts to the next test's events.
 */
package com.renrilin.health;

import static com.renrilin.health.StartSupport.app;
import static com.renrilin.health.StartSupport.backend;
import static com.renrilin.health.StartSupport.launch;
import static com.renrilin.health.StartSupport.next;
import static com.renrilin.health.StartSupport.start;
import static com.renrilin.health.StartSupport.tap;
import static com.renrilin.health.StartSupport.texts;
import static com.renrilin.health.StartSupport.type;
import static com.renrilin.health.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Base64;

import androidx.viewpager2.widget.ViewPager2;

import com.drake.net.NetConfig;
import com.mobile.auth.gatewayauth.network.GatewayServer;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.assessment.HealthAssessmentActivity;
import com.renrilin.health.ui.guide.GuideActivity;
import com.renrilin.health.ui.login.LoginDidoActivity;
import com.renrilin.health.ui.login.OneKeyLoginActivity;
import com.renrilin.health.ui.sleephelp.survey.SurveyOneActivity;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.deviceManager.CommonBleManager;
import com.renrilin.health.util.deviceManager.UKManager;
import com.renrilin.health.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.jpush.android.api.JPushInterface;
import standin.backend.BackendServer;
import standin.ble.VirtualBleHost;
import standin.sleepaid.X20Device;

/** The start of the program: launcher, the three login ways, assessment, main screen, session end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StartTest {
    /**
     * Counts the phones handed out in this JVM; newPhone() adds it to a time-based offset.
     */
    private static int phones;
    /**
     * The JVM-wide server, queried for issued SMS codes and deleted push aliases.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = backend();
    }

    /**
     * The number is 139 followed by eight digits. For example, on the second call with nanoTime %
     * 1000 equal to 417, 2 + 417 × 1000 = 417002, which gives 13900417002. The counter keeps
     * numbers within this JVM apart, and the offset makes a clash with earlier runs against the
     * same server less likely.
     */
    private static String newPhone() {
        return String.format("139%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
    }

    /**
     * closeAll() runs even when a test fails, so no activity left open by one test reacts to the
     * next test's events.
     */
    @After
    public void close() {
        StartSupport.closeAll();
    }

    /** Logs a new account in (assessment done) and shows the main screen. */
    private static MainFragmentActivity loggedIn() throws Exception {
        // launch() starts from a fresh launcher each time, and the new phone means the login
        // always leads to the assessment.
        Activity assessment = StartSupport.smsLogin(launch(), newPhone(), HealthAssessmentActivity.class);
        MainFragmentActivity main = (MainFragmentActivity) StartSupport.assessment(assessment);
        StartSupport.controller(assessment).destroy(); // finished: gone, as on a device
        return main;
    }

    /** Job 84: the application sets up the app-wide device model, the HTTP client and the crash guard. */
    @Test
    public void applicationSetsUpTheDeviceLayerAndClients() {
        // The device model the application creates is the same instance given to both device
        // managers, so they all share one state.
        assertNotNull(MyApplication.getDeviceViewModel());
        assertSame(MyApplication.getDeviceViewModel(), UKManager.INSTANCE.getDeviceViewModel());
        assertSame(MyApplication.getDeviceViewModel(), CommonBleManager.INSTANCE.getDeviceViewModel());
        // The HTTP client's host must equal Constant.URL_BASE, the base the app was built with.
        assertEquals(Constant.URL_BASE, NetConfig.INSTANCE.getHost());
        // The default handler is called directly with an exception whose top stack frame is a
        // Timer.run frame. The test then passes only if handling it sets the device model's
        // sync-end value to true. The anonymous subclass is needed so the stack trace can be set
        // before the handler sees it.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("timer", null) {{
                    setStackTrace(new StackTraceElement[]{new StackTraceElement("com.evmero.protocol.Timer", "run", null, 1)});
                }});
        StartSupport.waitFor("sync end", () -> Boolean.TRUE.equals(MyApplication.getDeviceViewModel().isSyncDataEndLiveData().getValue()));
    }

    /** Jobs 1, 2, 5, 6: launcher, SMS login with the issued code, assessment on a first login, each tab. */
    @Test
    public void firstSmsLoginGoesThroughTheAssessmentToTheTabs() throws Exception {
        Activity launcher = launch();
        // On a first start with no session, the launcher is GuideActivity and it offers all three
        // login ways.
        assertTrue(launcher instanceof GuideActivity);
        assertTrue(texts(launcher).containsAll(List.of("本机号码一键登录", "微信登录", "手机号验证码登录")));
        Activity assessment = StartSupport.smsLogin(launcher, newPhone(), HealthAssessmentActivity.class);
        MainFragmentActivity main = (MainFragmentActivity) StartSupport.assessment(assessment);
        // After login and assessment the launcher has finished, so going back from the main screen
        // does not return to it.
        assertTrue(launcher.isFinishing());

        ViewPager2 pager = main.findViewById(R.id.viewpager2bottom);
        tap(main, R.id.navigation_device);
        // The pager's page follows the tab: device is page 3, me is page 4 and home is page 0.
        assertEquals(3, pager.getCurrentItem());
        tap(main, R.id.navigation_me);
        assertEquals(4, pager.getCurrentItem());
        tap(main, R.id.navigation_homepage);
        assertEquals(0, pager.getCurrentItem());
        // a new account has no weight scheme and no sleep survey yet: those tabs lead to them first
        tap(main, R.id.navigation_weight);
        // The weight tab opens a basic-information page inside the main screen instead of its own
        // tab.
        assertEquals(FragmentMainType.FRAGMENT_BASIC_INFORMATION_CONFIRM, main.getCurrentFragment());
        main.onBackPressed();
        waitFor("back to the tabs", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
        tap(main, R.id.navigation_sleep);
        // The sleep tab starts SurveyOneActivity instead; next() fails unless that is the activity
        // started.
        next(SurveyOneActivity.class);
    }

    /** Job 2: a code other than the one issued is refused and no session is stored. */
    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity launcher = launch();
        tap(launcher, "同意");
        tap(launcher, "手机号验证码登录");
        Activity login = next(LoginDidoActivity.class);
        String phone = newPhone();
        type(login, R.id.et_input_phone, phone);
        tap(login, R.id.btn_get_auth);
        waitFor("the SMS code", () -> server.authCode(phone) != null);
        // Whichever code the server issued, the typed one differs from it: 111111 if the issued
        // code is 000000, otherwise 000000.
        String wrong = server.authCode(phone).equals("000000") ? "111111" : "000000";
        type(login, R.id.et_input_auth_code, wrong);
        tap(login, R.id.btn_login);
        tap(login, R.id.tvAgree);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The login page is still open after the refusal.
        assertFalse(login.isFinishing());
        // No token was stored, so the lookup returns its default.
        assertEquals("", SharePreferenceUtils.get(app(), "token", ""));
    }

    /** Job 3: WeChat sign-in; an unknown WeChat user binds a phone by SMS, a known one logs straight in. */
    @Test
    public void wechatLoginBindsAPhoneOnceThenLogsIn() throws Exception {
        Activity launcher = launch();
        tap(launcher, "同意");
        tap(launcher, "微信登录");
        // The first started intent is built directly, without next()'s class check; this is
        // WeChat's answer arriving at the app.
        start(shadowOf(app()).getNextStartedActivity()); // WeChat answers WXEntryActivity
        Activity bind = next(LoginDidoActivity.class);
        // An unknown WeChat user gets the login page in its bind-a-new-phone form.
        assertTrue(texts(bind).contains("新手机号绑定"));
        String phone = newPhone();
        type(bind, R.id.et_input_phone, phone);
        tap(bind, R.id.btn_get_auth);
        waitFor("the SMS code", () -> server.authCode(phone) != null);
        type(bind, R.id.et_input_auth_code, server.authCode(phone));
        tap(bind, R.id.btn_login);
        tap(bind, R.id.tvAgree);
        next(HealthAssessmentActivity.class);
        assertTrue(DidoUserManager.getInstance().isLogin());
        StartSupport.controller(launcher).destroy(); // finished by the login: gone, as on a device (else it logs in again on the next WeChat code)

        // Clearing the stored preferences logs the app out, while the WeChat user stays the same
        // on the server.
        SharePreferenceUtils.clear(app()); // same WeChat user, logged out
        Activity again = launch();
        tap(again, "同意");
        tap(again, "微信登录");
        Activity answer = start(shadowOf(app()).getNextStartedActivity());
        // This time the answer page itself leads to the assessment, with no phone binding in
        // between.
        assertTrue(answer instanceof WXEntryActivity);
        next(HealthAssessmentActivity.class);
        // The user logged in is the one bound to the phone from the first round.
        assertEquals(phone, DidoUserManager.getInstance().getUser().getPhone());
    }

    /** Job 4: one-key login through the SIM carrier's gateway; without a carrier it falls back to SMS. */
    @Test
    public void oneKeyLoginUsesTheSimCarrier() throws Exception {
        Activity launcher = launch();
        tap(launcher, "同意");
        tap(launcher, "本机号码一键登录");
        next(OneKeyLoginActivity.class);
        // With no SIM the one-key page gives way to the SMS login page, which next() checks.
        next(LoginDidoActivity.class); // no SIM: SMS login instead

        String secret = "YOUR_AUTH_SECRET";
        // The vendor list is given to GatewayServer for this package. Its access id, secret and
        // key are encrypted with the same secret through aes(), in the response shape this JSON
        // spells out.
        GatewayServer.putVendorList(app().getPackageName(), "{\"response\":{\"request_id\":\"r1\",\"result\":{\"module_list\":{\"module\":[{"
                + "\"vendor_access_id\":\"" + aes("cm-access", secret) + "\",\"vendor_access_secret\":\"" + aes("cm-secret", secret)
                + "\",\"vendor_key\":\"" + aes("cm_line_1", secret) + "\"}]}}}}");
        String phone = newPhone();
        // A SIM operator and a line-1 number are now set, so the second try has a carrier, and the
        // phone it reports should become the user's phone.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        tap(launcher, "本机号码一键登录");
        next(OneKeyLoginActivity.class);
        next(HealthAssessmentActivity.class);
        assertTrue(DidoUserManager.getInstance().isLogin());
        assertEquals(phone, DidoUserManager.getInstance().getUser().getPhone()); // the SIM's number, told by the gateway
    }

    /**
     * Encrypts with AES in ECB mode with PKCS5 padding, using the key string's UTF-8 bytes as the
     * key; init throws unless those bytes are 16, 24 or 32 long. The result is Base64 with
     * NO_WRAP, so no line break ends up inside the JSON string.
     */
    private static String aes(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Jobs 1 and 7: a stored session skips the launcher; the main screen loads the system settings. */
    @Test
    public void loggedInStartGoesToTheMainScreenAndLoadsTheSettings() throws Exception {
        // The main screen is finished so that launch() runs with only the stored session left.
        loggedIn().finish();
        Activity launcher = launch();
        // With a stored session the launcher finishes at once and starts the main screen, which
        // next() checks.
        assertTrue(launcher.isFinishing());
        MainFragmentActivity main = (MainFragmentActivity) next(MainFragmentActivity.class);
        // The wait ends once any customer-service phone has been stored; the next line checks that
        // it equals Constant.SERVICE_TEL.
        waitFor("the service phone", () -> !"".equals(SharePreferenceUtils.get(app(), "customerServicePhone", "")));
        assertEquals(SharePreferenceUtils.get(app(), "customerServicePhone", ""), Constant.SERVICE_TEL);
        assertEquals(FragmentMainType.FRAGMENT_MAIN, main.getCurrentFragment());
    }

    /** Job 8: the un-login code (a session the backend no longer knows) returns to the launcher, once however many ends follow. */
    @Test
    public void expiredSessionReturnsToTheLauncher() throws Exception {
        MainFragmentActivity main = loggedIn();
        // The stored token is replaced with one the server does not know, so the next request made
        // for this session is refused.
        SharePreferenceUtils.put(app(), "token", "expired");
        tap(main, R.id.navigation_sleep); // the tab click is recorded on the backend: 401 (the sleep survey opens too)
        waitFor("the session's end", main::isFinishing);
        assertFalse(DidoUserManager.getInstance().isLogin());
        // The user is gone and the screen is closing, yet this tap ends the session once more.
        tap(main, R.id.navigation_weight); // on the closing screen: no user now, the session ends again
        int launchers = 0;
        // The loop drains every activity started so far and counts those that are GuideActivity,
        // so a second launcher start would fail the assertion below.
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && GuideActivity.class.getName().equals(started.getComponent().getClassName())) launchers++;
        }
        assertEquals(1, launchers);
    }

    /** Jobs 9 and 12: the user's phone is the push alias after login; logout removes it and the stored user, and shows the launcher. */
    @Test
    public void logoutClearsTheUser() throws Exception {
        MainFragmentActivity main = loggedIn();
        String phone = DidoUserManager.getInstance().getUser().getPhone();
        // The push alias for the logged-in user must become the user's phone.
        waitFor("the push alias", () -> phone.equals(JPushInterface.alias(app())));
        // Setting the view model's page type switches the main screen straight to the settings
        // page, without taps.
        new androidx.lifecycle.ViewModelProvider(main).get(com.renrilin.health.ui.MainViewModel.class)
                .getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_SETTING_TIPS);
        waitFor("settings", () -> StartSupport.shownAnywhere(main, R.id.btn_logout));
        tap(main, R.id.btn_logout);
        // The logout tap opens a confirmation, and only btn_confirm logs out.
        tap(main, R.id.btn_confirm);
        next(GuideActivity.class);
        assertFalse(DidoUserManager.getInstance().isLogin());
        assertEquals("", SharePreferenceUtils.get(app(), "token", ""));
        // The server must record that the alias for this phone was deleted.
        waitFor("the push alias removed", () -> server.jpushAliasDeleted(phone));
    }

    /** Job 12: tapping a push notification opens the page its androidSkipUrl names. */
    @Test
    public void notificationTapOpensItsPage() throws Exception {
        MainFragmentActivity main = loggedIn();
        // The broadcast uses the push library's receive action, sent to this package, with a
        // notification whose in-app extras name FRAGMENT_MESSAGE as androidSkipUrl.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE).setPackage(app().getPackageName())
                .putExtra("type", "notification").putExtra("msgId", "m1").putExtra("notificationTitle", "新消息")
                .putExtra("inAppExtras", "{\"androidSkipUrl\":\"FRAGMENT_MESSAGE\"}"));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
        // Sending the notification's content intent stands for the user's tap on it.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        waitFor("the tap", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent tap = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), tap.getComponent().getClassName());
        // The tap's intent is delivered as a new intent to the main screen already open, instead
        // of building a second one.
        StartSupport.controller(main).newIntent(tap);
        waitFor("the message page", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MESSAGE);
    }

    /** Job 80: the main screen binds the BLE service the sleep-aid link runs through. */
    @Test
    public void mainScreenBindsTheBleService() throws Exception {
        // The device is registered before login so it is there when the main screen starts. The
        // finally block unregisters it, so later tests do not see it.
        X20Device device = new X20Device("X20", "C0:20:00:00:00:09", 70);
        VirtualBleHost.register(device);
        try {
            MainFragmentActivity main = loggedIn();
            // The binder appears once the main screen has bound BleService, which launch() set up
            // to hand over the real binder.
            waitFor("the binder", () -> CommonBleManager.INSTANCE.getMBinder() != null);
            CommonBleManager.INSTANCE.connect(device.getAddress());
            waitFor("the link", () -> CommonBleManager.INSTANCE.isConnect());
            // The main screen is finished while the device is still registered; closeAll() then
            // skips it if it is already destroyed.
            main.finish();
        } finally {
            VirtualBleHost.unregister(device);
        }
    }
}
