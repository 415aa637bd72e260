/*
 * Runs device-page jobs end to end against a UkBand registered with VirtualBleHost, through
 * MainFragmentActivity and the shared device view model. pairBand builds the band with a hook that
 * records its uid at every link drop, zeroes UKManager's upload timestamps, logs in, opens the
 * main activity, connects and waits for the first sync to end. close unregisters the band, settles
 * and closes everything. Each test then opens a page, clicks or taps by id or text, and uses
 * waitFor to poll until the UI, the band or the backend shows the expected state.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.open;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.text;
import static com.renrilin.health.ui.device.JobsFHSupport.texts;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.view;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;


import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.util.deviceManager.UKManager;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Device jobs with a HULIN band (P1S) paired: details, firmware update, alarms, sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp") // room for the alarm page's lists
public class BandJobsTest {
    private UkBand band;
    private MainFragmentActivity main;
    private final List<String> drops = new CopyOnWriteArrayList<>(); // the band's user at each link drop

    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @After
    public void close() {
        VirtualBleHost.unregister(band); // no reconnect and sync of it runs on into the next test
        JobsFHSupport.settle();
        JobsFHSupport.closeAll();
    }

    @Before
    public void pairBand() throws Exception {
        // The uid is recorded as a string after super runs, so a band with no uid is stored as
        // "null", which the reset test checks.
        band = new UkBand(11) {
            @Override
            protected void onDisconnected() {
                super.onDisconnected();
                drops.add(String.valueOf(getUid()));
            }
        };
        // Registering makes the band reachable by its address for the connect below.
        VirtualBleHost.register(band);
        // as in a new process: the app skips an upload of a kind within 8 s of the last (an earlier test's)
        for (Field f : UKManager.class.getDeclaredFields()) {
            if (f.getName().startsWith("lastUpload")) {
                f.setAccessible(true);
                f.setLong(null, 0);
            }
        }
        login();
        main = JobsFHSupport.main();
        JobsFHSupport.connect(band.getAddress());
        // Each test starts after the first sync has ended, so its own syncs don't overlap the
        // pairing one.
        waitFor("the first sync's end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));
    }

    /** Job 63: details show the band and its battery, hardware info its MAC, number and version; a reset clears the band and drops it. */
    @Test
    public void detailsHardwareInfoAndReset() {
        open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        // The battery appears once it has been read from the band, as its level followed by %.
        waitFor("the battery", () -> text(main, R.id.tv_quantity).equals(band.getBattery() + "%"));
        assertEquals("P1S", text(main, R.id.tv_name));
        assertTrue(texts(main).containsAll(Arrays.asList("健康监测", "闹钟", "天气推送", "消息通知")));

        click(view(main, R.id.ll_device_message));
        assertTrue(top(main) instanceof FragmentDeviceHardwareInfo);
        // A non-empty version means the band's info reply has arrived before the MAC is checked.
        waitFor("the version", () -> !text(main, R.id.tv_type).isEmpty());
        assertEquals(band.getAddress(), text(main, R.id.tv_mac));
        main.onBackPressed();

        // Clearing first keeps only the drop that the reset causes.
        drops.clear();
        click(view(main, R.id.ll_reset));
        tap(main, R.id.tv_confirm);
        waitFor("the link down", () -> !drops.isEmpty());
        assertEquals("null", drops.get(0)); // reset before the app let go
        // The reset also leaves the details page.
        waitFor("back from the details", () -> !(top(main) instanceof FragmentDeviceInfo));
    }

    /**
     * Dialog text shown once the update is allowed to start; both update tests wait for it.
     */
    private static final String OTA_STARTS = "固件升级即将开始，大概2-3分钟（与网速有关）；升级时请勿关闭本页面。";

    /** Job 64: the page offers the catalogue's newer firmware; confirming downloads it and flashes it to the band by DFU; the band comes back with that version, which the server keeps. */
    @Test
    public void firmwareUpdateDownloadsAndFlashes() {
        // 80 is above the 50 % floor, and the view model must hold it before the page reads it.
        band.setBattery(80);
        waitFor("the battery", () -> Integer.valueOf(80).equals(vm().getBatteryValueDate().getValue()));
        open(main, FragmentMainType.FRAGMENT_HARDWARE_UPDATE);
        waitFor("the new version", () -> text(main, R.id.tv_new_version).equals("1.0.6"));
        assertEquals("修复已知问题，提升连接稳定性", text(main, R.id.tv_update_log));
        click(view(main, R.id.btn_update));
        // Confirming runs the battery check, which at 80 lets the start message show; tv_update
        // then starts the download and the flash.
        tap(main, "升级");
        assertTrue(texts(main).contains(OTA_STARTS));
        tap(main, R.id.tv_update);
        waitFor("flashed", () -> texts(main).contains("升级完成"));
        assertEquals(100, vm().getOtaUpdateProgress().getValue().intValue());
        waitFor("the band back with the flashed version, no update offered", () -> text(main, R.id.tv_current_version).equals("1.0.6.0")
                && !view(main, R.id.btn_update).isShown());
        // Polls the backend's device record until its versionName is the flashed version; an
        // IOException fails the test at once and is not retried.
        waitFor("the server keeps the flashed version", () -> {
            try {
                return "1.0.6.0".equals(JobsFHSupport.get("user-device-info/query").getAsJsonObject().get("versionName").getAsString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Job 64's guard: below 50 % the update waits; asking again after charging lets it start. */
    @Test
    public void lowBatteryHoldsTheUpdateUntilCharged() {
        // At 30 the confirm shows the low-battery message; raising the level to 90 before
        // tv_update lets the second request pass the check.
        band.setBattery(30);
        waitFor("the battery", () -> Integer.valueOf(30).equals(vm().getBatteryValueDate().getValue()));
        open(main, FragmentMainType.FRAGMENT_HARDWARE_UPDATE);
        waitFor("the new version", () -> text(main, R.id.tv_new_version).equals("1.0.6"));
        click(view(main, R.id.btn_update));
        tap(main, "升级");
        assertTrue(texts(main).contains("手表电量不足，请将手表电量保持在50%以上。"));
        band.setBattery(90);
        tap(main, R.id.tv_update);
        waitFor("the update offered", () -> texts(main).contains(OTA_STARTS));
    }

    /** Job 67: an alarm added on the page is stored on the backend, listed, and written to the band; with a second one, the band keeps both through the list's next sync. */
    @Test
    public void addedAlarmIsListedAndOnTheBand() {
        open(main, FragmentMainType.FRAGMENT_ALARM);
        click(view(main, R.id.ll_add));
        click(view(main, R.id.ll_repetition));
        // Picking the day on the repeat page and then going back sets the repetition label.
        tap(main, "周一");
        click(view(main, R.id.iv_back_alarm));
        assertEquals("周一", text(main, R.id.tv_repetition).trim());
        click(view(main, R.id.tv_title_right_2)); // 保存
        waitFor("the alarm listed", () -> ((RecyclerView) view(main, R.id.recy_alarm)).getAdapter().getItemCount() == 1);
        waitFor("the alarm on the band", () -> band.getAlarms().size() == 1);
        // The bytes from 8 to the end are the alarm's label in UTF-8; bytes 1 and 7 are checked as
        // marked.
        byte[] alarm = band.getAlarms().get(0);
        assertEquals(1, alarm[1]); // on
        assertEquals(1, alarm[7]); // Mondays
        assertEquals("闹钟", new String(alarm, 8, alarm.length - 8, StandardCharsets.UTF_8));

        click(view(main, R.id.ll_add));
        click(view(main, R.id.ll_repetition));
        tap(main, "周二");
        click(view(main, R.id.iv_back_alarm));
        click(view(main, R.id.tv_title_right_2));
        waitFor("both alarms on the band", () -> band.getAlarms().size() == 2);
        main.onBackPressed();
        // Reopening the page makes the list sync to the band again; counting writes from this
        // point separates that sync's writes from earlier ones.
        int before = band.getAlarmWrites();
        open(main, FragmentMainType.FRAGMENT_ALARM); // the list's next sync to the band
        // last holds the last write count seen and the time it last changed.
        long[] last = {before, System.currentTimeMillis()};
        waitFor("the sync's writes to end", () -> {
            if (band.getAlarmWrites() != last[0]) last[1] = System.currentTimeMillis();
            last[0] = band.getAlarmWrites();
            // The wait ends once at least one new write has happened and none has followed for 1.5
            // s; for example, if writes stop at before + 2, then 1.5 s later the band must still
            // hold both alarms.
            return last[0] > before && System.currentTimeMillis() - last[1] > 1500;
        });
        assertEquals(2, band.getAlarms().size());
    }

    /** Job 80: after the user's own disconnect the band is left alone; a band that goes out of range is reconnected once it is back. */
    @Test
    public void droppedLinkIsReconnectedButNotAUsersDisconnect() {
        // disConnect(false) is the user's own disconnect; after a long idle the state must still
        // be DISCONNECTED, with no reconnect.
        vm().disConnect(false);
        waitFor("disconnected", () -> !band.isConnected());
        JobsFHSupport.idle(60_000);
        assertEquals(ConnectState.DISCONNECTED.INSTANCE, vm().getConnectStateMutableLiveData().getValue());
        assertTrue(!band.isConnected());

        JobsFHSupport.connect(band.getAddress());
        // Unregistering right after the connect drops the link as if the band were out of range;
        // the app must show CONNECTING, and registering again lets it reach CONNECTED with the
        // band linked.
        VirtualBleHost.unregister(band);
        waitFor("reconnecting", () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTING.INSTANCE);
        VirtualBleHost.register(band);
        waitFor("reconnected", () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE && band.isConnected());
    }
}
