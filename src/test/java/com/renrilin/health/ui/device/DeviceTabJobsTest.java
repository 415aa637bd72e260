/*
 * Exercises the Device tab under Robolectric, from the scan through pairing to disconnecting, plus
 * its permission and timeout guards. Each test first makes devices reachable through
 * VirtualBleHost or VirtualWatch. It then logs a fresh user in and shows MainFragmentActivity
 * through JobsFHSupport, and taps its views. Every step waits with waitFor on the screen's texts
 * or on DeviceViewModel live data, never on a fixed delay. Pairing is also checked on the backend
 * through JobsFHSupport.get. The @After hook settles open HTTP calls before closing the screens,
 * so one test's uploads never reach the server under the next test's login.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.main;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.texts;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrilin.health.R;
import com.renrilin.health.adapter.DeviceDialRecentAdapterNew;
import com.renrilin.health.adapter.ScanDeviceAdapter;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.DialInfo;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.FragmentMain;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;
import standin.sleepaid.X20Device;
import standin.watch.VirtualWatch;

/** Jobs 61-62: the Device tab, and adding a device through the scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceTabJobsTest {
    /**
     * Starts or reuses the shared backend once for the whole class, before any test logs in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @After
    public void close() {
        // Must come before closeAll: it waits, while this test's user is still logged in, until
        // both HTTP clients have been idle for 2 s.
        JobsFHSupport.settle();
        JobsFHSupport.closeAll();
    }

    /** Job 62: the scan lists the band, the watch and the sleep aid; picking the band pairs it, the tab shows it connected and the server keeps it as the user's device with its serial and version. */
    @Test
    public void scanFindsEachDeviceAndPairsThePickedOne() throws Exception {
        // All three devices are reachable at once, so the scan list below must show each of them.
        VirtualBleHost.register(new UkBand(3));
        VirtualWatch.start("V19", "D2:00:00:00:00:19", 5, "0000");
        VirtualBleHost.register(new X20Device("X20", "C0:20:00:00:00:20", 80));
        login();
        MainFragmentActivity main = main();
        // The scan rows are read through getDeviceListDTO, the catalogue entry of each device, so
        // the catalogue is loaded before the scan page opens.
        JobsFHSupport.catalogue();
        click(main.findViewById(R.id.navigation_device));
        click(main.findViewById(R.id.ll_un_connect));
        assertTrue(top(main) instanceof FragmentBluetoothScan);
        RecyclerView list = main.findViewById(R.id.recy_device_list);
        ScanDeviceAdapter scanned = (ScanDeviceAdapter) list.getAdapter();
        // Waits for exactly three rows; a fourth row, such as a device listed twice, would keep
        // the count above 3 until waitFor fails at 60 s.
        waitFor("each device in the scan list", () -> scanned.getItemCount() == 3);
        List<String> names = new ArrayList<>();
        for (ScanDeviceBean bean : scanned.getBeans()) names.add(bean.getDeviceListDTO().getDeviceName());
        // Compared as sets because the row order follows the order in which adverts arrive; names
        // keeps that order for the position lookup below.
        assertEquals(new HashSet<>(Arrays.asList("P1S", "V19", "X20")), new HashSet<>(names));

        // The picked row must be laid out before findViewHolderForAdapterPosition can return it;
        // scrolling and idling the looper binds it, which avoids a null holder.
        list.scrollToPosition(names.indexOf("P1S"));
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(names.indexOf("P1S")).itemView.findViewById(R.id.btn_connect));
        assertTrue(top(main) instanceof FragmentConnectDevice);
        // The pairing result shows on FragmentConnectDevice, and "完成" must be tapped before the
        // tab's card appears.
        waitFor("paired", () -> texts(main).contains("配对成功"));
        tap(main, "完成");
        waitFor("the tab's device card", () -> texts(main).contains("已连接"));
        assertTrue(texts(main).contains("P1S"));
        // Checks the view model's connected device as well as the card text, so a card showing
        // stale data would still fail.
        assertEquals(UkBand.ADDRESS, vm().getConnectedDeviceMutableLiveData().getValue().getAddress());
        // Polls until the query's data is a JSON object, since nothing is bound until the app's
        // upload lands; the IOException is wrapped because BooleanSupplier cannot throw it.
        waitFor("the bound device on the server", () -> {
            try {
                return JobsFHSupport.get("user-device-info/query") instanceof JsonObject;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Fetched again because the lambda above only reports whether the object is there.
        JsonObject saved = JobsFHSupport.get("user-device-info/query").getAsJsonObject();
        assertEquals("P1S", saved.get("deviceName").getAsString());
        assertEquals(UkBand.ADDRESS, saved.get("deviceUuid").getAsString());
        assertEquals("4145", saved.get("deviceSn").getAsString()); // the band's number 0x1031
        assertEquals("0.2.3.1", saved.get("versionName").getAsString());
        waitFor("the band's sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue())); // its uploads then go out in close()'s settle, with this test's token
    }

    /** Job 61: the tab shows the connected watch with its battery and the first three of its dials; its icon disconnects it. */
    @Test
    public void tabShowsTheWatchItsBatteryAndDialsAndDisconnects() throws Exception {
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:00:61", 61, "0000");
        login();
        MainFragmentActivity main = main();
        // Connects directly through the view model rather than through the scan, so the tab opens
        // already connected.
        JobsFHSupport.connect(watch.getAddress());
        click(main.findViewById(R.id.navigation_device));
        // The battery shows as the number followed by a percent sign, for example 45 as "45%", and
        // it is matched as one whole text.
        waitFor("the battery", () -> texts(main).contains(watch.getBattery() + "%"));
        assertTrue(texts(main).containsAll(Arrays.asList("V19", "已连接")));
        RecyclerView dials = main.findViewById(R.id.recy_watch_windows);
        // The count is awaited first; the exact names and their order are asserted below, unlike
        // the scan test, which ignores order.
        waitFor("the dials", () -> dials.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (DialInfo dial : ((DeviceDialRecentAdapterNew) dials.getAdapter()).getData()) names.add(dial.getName());
        assertEquals(Arrays.asList("极简白", "星空", "数字大表盘"), names); // the watch's, not the band's

        // iv_get_device disconnects; the screen and the watch are awaited separately, because the
        // card can change before the link drops.
        click(main.findViewById(R.id.iv_get_device));
        waitFor("the unconnected card", () -> main.findViewById(R.id.ll_un_connect).isShown());
        waitFor("the link down", () -> !watch.isConnected());
        // Compared by identity with the sealed state's singleton INSTANCE.
        assertEquals(ConnectState.DISCONNECTED.INSTANCE, vm().getConnectStateMutableLiveData().getValue());
    }

    /** Job 62's guards: without the scan permissions the tab asks for them and stays; a picked device that is gone ends in a timeout that leads back. */
    @Test
    public void permissionAndTimeoutGuards() throws Exception {
        login();
        // login() grants every scan permission, so only BLUETOOTH_SCAN is withdrawn here, and the
        // guard is tested on that one permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        MainFragmentActivity main = main();
        click(main.findViewById(R.id.navigation_device));
        click(main.findViewById(R.id.ll_un_connect));
        assertTrue(texts(main).contains("扫描设备需获取位置及附近设备权限"));
        // The page stays on the tabs rather than moving to FragmentBluetoothScan.
        assertTrue(top(main) instanceof FragmentMain);

        // Granted again so that the second half can reach the connect page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:00:62", 62, "0000");
        JobsFHSupport.catalogue();
        // Sets the same view-model state as connect() (the last scanned bean, the OEM code and the
        // target device) but never calls connect(); the attempt starts only once the connect page
        // below is opened.
        vm().setLastConnectScanDeviceBean(vm().inDidoProduct(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.getAddress())));
        vm().getOemCodeLiveData().setValue(OemCode.EVMERO.INSTANCE);
        vm().getTargetConnectDeviceMutableLiveData().setValue(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.getAddress()));
        VirtualBleHost.unregister(watch); // gone before the tap
        JobsFHSupport.open(main, FragmentMainType.FRAGMENT_CONNECT_DEVICE);
        // Advances the looper clock by 64 s in one step instead of waiting in real time; waitFor
        // then lets the timeout text render.
        JobsFHSupport.idle(64_000); // the connect timeout
        waitFor("the timeout", () -> texts(main).contains("连接超时"));
        tap(main, "返回重试");
        // "返回重试" leads back to FragmentMain, which the test awaits as the top page.
        waitFor("back on the tabs", () -> top(main) instanceof FragmentMain);
    }
}
