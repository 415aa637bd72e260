/*
 * Drives the app's device pages against a virtual watch, one job per test, and checks both the
 * screen and the settings the watch receives. Before each test a new watch is started, a user logs
 * in, the main screen opens, the watch connects and the test waits for the following sync to end.
 * Each test opens a page through `JobsFHSupport`, taps its views and waits on the shared device
 * view model or on the watch's stored setting for a key. Settings come back as byte arrays, so a
 * test reads their first byte or compares the whole array. After each test, pending work settles
 * before everything is closed.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.open;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.text;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.view;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.me.notify.NotifyService;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.widget.EasyPickerView;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.watch.VirtualWatch;

/** Device jobs with an EVMERO watch (V19) paired: settings, health monitoring, notifications, phone features, weather, controls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class WatchJobsTest {
    /**
     * A new virtual watch for each test; tests read what reached it with `getSetting(key)`, which
     * is null until the app sends that key.
     */
    private VirtualWatch watch;
    /**
     * The main activity from `JobsFHSupport`; every page is opened in it and its views are looked
     * up in it.
     */
    private MainFragmentActivity main;

    /**
     * Starts the backend once for the whole class, before any test logs in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @After
    public void close() {
        JobsFHSupport.settle(); // the sync's uploads after its end go out with this test's token
        // Runs only after `settle`, so work still pending from this test ends before everything
        // closes.
        JobsFHSupport.closeAll();
    }

    @Before
    public void pairWatch() throws Exception {
        // Gets an address of its own, different from `WeatherJobsTest`'s watch.
        watch = VirtualWatch.start("V19", "D2:00:00:00:01:19", 19, "0000");
        login();
        main = JobsFHSupport.main();
        JobsFHSupport.connect(watch.getAddress());
        // Each test starts only once the view model reports the sync ended, so the pages open on
        // values already read from the watch.
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));
    }

    /** Job 63: the details show the watch's steps of today and their calories, which the watch counts in kcal (0.04 a step). */
    @Test
    public void detailsShowTodaysStepsInKcal() {
        open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        // Waits until the shown step text equals the count in the live data, so the check below
        // works on the synced number and not on an earlier one.
        waitFor("today's steps", () -> vm().todayStepBeanLiveData.getValue() != null
                && text(main, R.id.tv_all_step).equals(String.valueOf(vm().todayStepBeanLiveData.getValue().getAllStepCount())));
        // 0.04 kcal a step is one kcal per 25 steps, with integer division: 1000 steps give 40, 24
        // steps give 0.
        int kcal = Integer.parseInt(text(main, R.id.tv_all_step)) / 25;
        // With 0 kcal the unit shown is 卡 and otherwise 千卡, so 24 steps must read "0卡" and 1000
        // steps "40千卡".
        assertEquals(kcal + (kcal == 0 ? "卡" : "千卡"), text(main, R.id.tv_all_calory) + text(main, R.id.tv_all_calory_unit));
    }

    /** Job 65: the watch's screen-on time is shown; find the watch, raise-to-wake off, English and a new screen-on time reach it; unbinding lets it go. */
    @Test
    public void settingsReachTheWatch() {
        open(main, FragmentMainType.FRAGMENT_DEVICE_SETTING);
        waitFor("the watch's screen-on time", () -> text(main, R.id.tv_duration).equals("15秒"));
        click(view(main, R.id.ll_find_device));
        // Finding the device shows up on the watch as a stored "finding" setting.
        waitFor("finding", () -> watch.getSetting("finding") != null);
        // Waits until raise-to-wake is read as on, so the tap below is known to turn it off.
        waitFor("the watch's raise-to-wake on", () -> Boolean.TRUE.equals(vm().getTurnOverWristSwitchLiveData().getValue()));
        click(view(main, R.id.iv_switch_handle));
        waitFor("raise-to-wake off", () -> watch.getSetting("turn_wrist") != null);
        // The first byte of the raise-to-wake setting is 0 for off.
        assertEquals(0, watch.getSetting("turn_wrist")[0]);
        click(view(main, R.id.ll_language));
        waitFor("English", () -> watch.getSetting("language") != null);
        assertEquals(2, watch.getSetting("language")[0]);
        // After the switch to English, the language row offers switching back to Chinese.
        assertEquals("点击设置成中文", text(main, R.id.tv_language));

        // The first tap opens the screen-on page; the second tap, on the same id, is now on that
        // page and opens the picker in a new window, the newest of the activity's windows.
        click(view(main, R.id.ll_light_duration));
        assertTrue(top(main) instanceof FragmentScreenLightDurationSetting);
        click(view(main, R.id.ll_light_duration));
        EasyPickerView picker = JobsFHSupport.windows(main).get(JobsFHSupport.windows(main).size() - 1).findViewById(R.id.pickerView);
        JobsFHSupport.idle(1000); // the wheel turns to the current time first
        // Index 7 is the wheel entry that the confirm below turns into 10 s.
        picker.moveTo(7, 0);
        JobsFHSupport.idle(1000);
        tap(main, R.id.tv_confirm);
        assertEquals("10秒", text(main, R.id.tv_duration));
        // Confirming only changes the page's text; the time reaches the watch on save.
        click(view(main, R.id.btn_save));
        waitFor("the screen-on time", () -> watch.getSetting("screen_time") != null);
        assertEquals(10, watch.getSetting("screen_time")[0]);

        click(view(main, R.id.iv_back));
        assertTrue(top(main) instanceof FragmentDeviceSetting);
        waitFor("10 s on the settings", () -> text(main, R.id.tv_duration).equals("10秒"));
        click(view(main, R.id.ll_ble_notify)); // unbind: the watch is let go and the scan opens
        waitFor("the link down", () -> !watch.isConnected());
        // Unbinding also sets the view model's connect state to disconnected.
        assertEquals(ConnectState.DISCONNECTED.INSTANCE, vm().getConnectStateMutableLiveData().getValue());
        assertTrue(top(main) instanceof FragmentBluetoothScan);
    }

    /** Job 67: after an alarm is deleted, a new one still reaches the watch (it takes an id no listed alarm holds). */
    @Test
    public void alarmAddedAfterADeleteReachesTheWatch() {
        open(main, FragmentMainType.FRAGMENT_ALARM);
        RecyclerView alarms = view(main, R.id.recy_alarm);
        // Adds two alarms, saving each one with the default values, and waits until the list holds
        // n rows.
        for (int n = 1; n <= 2; n++) {
            click(view(main, R.id.ll_add));
            click(view(main, R.id.tv_title_right_2)); // 保存
            // `n` changes in the loop and can't be used inside the lambda, so a copy is taken.
            int count = n;
            waitFor("alarm " + n + " listed", () -> alarms.getAdapter().getItemCount() == count);
        }
        JobsFHSupport.idle(1000); // the list laid out
        // Needs the wait above: until the list is laid out, `getChildAt(0)` has no row to tap.
        click(alarms.getChildAt(0).findViewById(R.id.iv_del));
        tap(main, R.id.tv_confirm);
        waitFor("the first deleted", () -> alarms.getAdapter().getItemCount() == 1);
        click(view(main, R.id.ll_add));
        click(view(main, R.id.tv_title_right_2));
        // Stops on the second row or on the 添加失败 toast, so a refusal from the watch ends the wait
        // early and fails the assertion below instead of timing out.
        waitFor("the watch's answer", () -> alarms.getAdapter().getItemCount() == 2 || "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, alarms.getAdapter().getItemCount());
    }

    /** Job 66: auto heart rate and night SpO2 switched on the page are stored by the watch: a fresh read gives them back. */
    @Test
    public void healthMonitoringSwitchesReachTheWatch() {
        open(main, FragmentMainType.FRAGMENT_HEALTH_MONITORING);
        waitFor("the watch's switches", () -> vm().getReadHrDetectLiveData().getValue() != null && vm().getReadOxygenLiveData().getValue() != null);
        // Keeps the switches as first read; each tap below should turn them to the opposite value.
        boolean heart = vm().getReadHrDetectLiveData().getValue(), oxygen = vm().getReadOxygenLiveData().getValue();
        click(view(main, R.id.iv_heart));
        click(view(main, R.id.iv_og));
        JobsFHSupport.idle(500);
        // Clearing both values makes the wait below pass only on the answers to the new reads, not
        // on values the view model already holds.
        vm().getReadHrDetectLiveData().setValue(null);
        vm().getReadOxygenLiveData().setValue(null);
        vm().readHrDetect();
        vm().readOxygen();
        waitFor("the switches read back", () -> vm().getReadHrDetectLiveData().getValue() != null && vm().getReadOxygenLiveData().getValue() != null);
        assertEquals(!heart, vm().getReadHrDetectLiveData().getValue());
        assertEquals(!oxygen, vm().getReadOxygenLiveData().getValue());
    }

    /** Job 66's calibration rule: systolic and diastolic must lie 20 to 60 apart; outside that nothing is sent, inside it the watch stores the pair. */
    @Test
    public void privateBpCalibrationKeepsItsGap() {
        open(main, FragmentMainType.FRAGMENT_HEALTH_MONITORING);
        waitFor("the private mode row", () -> view(main, R.id.ll_private_bp).isShown());
        click(view(main, R.id.iv_private_bp)); // the mode on, with 120/80
        assertTrue(top(main) instanceof FragmentPrivateBpSetting);
        EasyPickerView high = view(main, R.id.pickerView1), low = view(main, R.id.pickerView2);
        // The high wheel's index is systolic − 80 and the low wheel's is diastolic − 46, so 120/80
        // sits at indices 40 and 34.
        waitFor("120/80 on the wheels", () -> high.getCurIndex() == 120 - 80 && low.getCurIndex() == 80 - 46);
        // The mode on (1) followed by the pair 120/80, as the watch holds it once the mode is
        // switched on.
        byte[] before = {1, 120, 80};
        waitFor("the mode on the watch", () -> Arrays.equals(before, watch.getSetting("private_bp")));
        // 150/80 is 70 apart, more than 60, so saving is refused with a toast.
        pick(high, 150 - 80);
        pick(low, 80 - 46);
        click(view(main, R.id.btn_save));
        assertEquals("收缩压和舒张压的压差不能大于60", ShadowToast.getTextOfLatestToast());
        // The low wheel stays at 80, so 95/80 is 15 apart, less than 20.
        pick(high, 95 - 80);
        click(view(main, R.id.btn_save));
        assertEquals("收缩压和舒张压的压差不能小于20", ShadowToast.getTextOfLatestToast());
        JobsFHSupport.idle(500);
        // After the two refusals the watch still holds the first pair: nothing was sent.
        assertTrue(Arrays.equals(before, watch.getSetting("private_bp")));

        // 130/85 is 45 apart, inside 20 to 60, so saving sends it.
        pick(high, 130 - 80);
        pick(low, 85 - 46);
        click(view(main, R.id.btn_save));
        waitFor("the pair on the watch", () -> watch.getSetting("private_bp") != null && !Arrays.equals(before, watch.getSetting("private_bp")));
        // 130 is above a byte's maximum of 127, so it needs a cast; it compares as the same bits
        // (−126 as a signed byte).
        assertTrue(Arrays.equals(new byte[]{1, (byte) 130, 85}, watch.getSetting("private_bp")));
    }

    /**
     * Turns a wheel straight to an index and then gives the app 500 ms before the next check or
     * tap.
     */
    private static void pick(EasyPickerView picker, int index) {
        picker.moveTo(index, 0);
        JobsFHSupport.idle(500);
    }

    /** Job 68: the page shows and switches the watch's message push; a notification of another app and a ringing call are shown on the watch. */
    @Test
    public void notificationsAndCallsReachTheWatch() {
        open(main, FragmentMainType.FRAGMENT_NOTIFICATION);
        // Waits until push is read as on, so the first tap turns it off.
        waitFor("the watch's switch", () -> Boolean.TRUE.equals(vm().getNotifyLiveData().getValue()));
        click(view(main, R.id.iv_open_switch));
        waitFor("push off", () -> watch.getSetting("message_push") != null && watch.getSetting("message_push")[0] == 0);
        // The switch is also stored in the preferences; the read's default is true, so false
        // proves it was written.
        assertEquals(false, SharePreferenceUtils.get(main, "notice_message_switch", true));
        click(view(main, R.id.iv_open_switch));
        // No null check here, since the wait above already saw the key set.
        waitFor("push on", () -> watch.getSetting("message_push")[0] == 1);

        Notification n = new Notification.Builder(main, "chat").setContentTitle("张三").setContentText("晚上见").build();
        // The listener service is built by Robolectric and given a posted notification directly,
        // as the system would give it.
        NotifyService listener = Robolectric.buildService(NotifyService.class).create().get();
        // Posted as another app's notification: package, op package, id 1, no tag, uid 10001,
        // zeros for pid and score, the notification, this process's user, post time 0.
        listener.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 10001, 0, 0, n, Process.myUserHandle(), 0));
        waitFor("the message on the watch", () -> !watch.getMessages().isEmpty());
        // Only the end is checked: the message ends with the title and the text joined by a colon.
        assertTrue(watch.getMessages().get(0).endsWith(" 张三:晚上见"));

        TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // The incoming number is broadcast first; only then does the telephony shadow's call state
        // change to ringing with the same number.
        main.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13900001111"));
        JobsFHSupport.idle(100);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900001111");
        waitFor("the call ringing on the watch", () -> watch.getSetting("ringing") != null);
        // The ringing setting carries the caller's number as UTF-8 bytes.
        assertEquals("13900001111", new String(watch.getSetting("ringing"), StandardCharsets.UTF_8));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Once the call goes idle, the watch no longer holds a ringing setting.
        waitFor("the ringing stopped", () -> watch.getSetting("ringing") == null);
    }

    /** Job 69: the call-Bluetooth page turns the watch's Bluetooth calling on and closes (the contacts: ContactJobsTest). */
    @Test
    public void callBluetoothTurnsOn() {
        open(main, FragmentMainType.FRAGMENT_OPEN_BT);
        assertTrue(top(main) instanceof FragmentOpenBT);
        click(view(main, R.id.tv_open));
        // Opening succeeds only after the view model reports Bluetooth calling on, and a toast
        // confirms it.
        waitFor("Bluetooth calling on", () -> Boolean.TRUE.equals(vm().isBTOpen().getValue()));
        assertEquals("通话蓝牙已开启", ShadowToast.getTextOfLatestToast());
        waitFor("the page closed", () -> !(top(main) instanceof FragmentOpenBT));
    }
}
