/*
 * Drives the app's DeviceViewModel against a VirtualWatch through connect, login, data sync and a
 * settings round trip under Robolectric. Before each test, watchOnTheAir starts a new VirtualWatch
 * and points the shared view model at it by OEM code and remote device. Each test then calls
 * connect and polls LiveData with waitFor. The view model comes from MyApplication and outlives a
 * single test, so quiet drains the main looper afterwards and late answers are handled before the
 * next setup. BackendServer.shared runs once for the class before any test.
 */
package com.renrilin.health.util.deviceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import standin.watch.VirtualWatch;

/** The app's DeviceViewModel with an EVMERO watch (VPManager over VPOperateManager) against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VPManagerTest {
    /**
     * Used both to start the watch and to look up the BluetoothDevice, so the connected device's
     * address can be compared with it.
     */
    private static final String MAC = "C4:7C:8D:6A:12:31";
    private VirtualWatch watch;
    private DeviceViewModel vm;

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    /** Runs the main looper (and its clock) until done; IO coroutines run meanwhile. */
    private static void waitFor(String what, BooleanSupplier done) {
        // The deadline is wall-clock time, while idleFor advances Robolectric's virtual clock.
        // Each round runs 50 ms of queued main-thread work, then sleeps 5 ms of real time so
        // background threads can post their results.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void watchOnTheAir() {
        watch = VirtualWatch.start("EVMERO W1", MAC, 7, "0000");
        vm = MyApplication.getDeviceViewModel();
        // Both values are set with setValue, which must run on the main thread; Robolectric runs
        // the test body there.
        vm.getOemCodeLiveData().setValue(OemCode.EVMERO.INSTANCE);
        vm.getTargetConnectDeviceMutableLiveData().setValue(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
    }

    /** The answers of requests still on the way land in this test, not in the next one's start (a toast there fails it). */
    @After
    public void quiet() throws InterruptedException {
        // The window restarts whenever queued main-looper work is found and run. The method
        // returns only after 500 ms of real time with an idle looper, so a reply arriving 400 ms
        // in pushes the end out by another 500 ms.
        for (long calm = System.currentTimeMillis(); System.currentTimeMillis() - calm < 500; Thread.sleep(10)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                calm = System.currentTimeMillis();
            }
        }
    }

    private void connect() {
        vm.connect();
        // Compares by identity with the ConnectState.CONNECTED singleton object.
        waitFor("connected", () -> vm.getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
    }

    /** Connect, password login and function read reach CONNECTED, with the watch's version read at login. */
    @Test
    public void connectAndLoginReachConnected() {
        connect();
        assertTrue(vm.isLoginDeviceSucceed());
        assertTrue(VPManager.isVPConnect());
        assertEquals(MAC, vm.getConnectedDeviceMutableLiveData().getValue().getAddress());
        // Device info may still be unset when CONNECTED is reached, so it is polled rather than
        // asserted at once.
        waitFor("device info", () -> vm.getDeviceInfoMutableLiveData().getValue() != null);
        assertEquals("01.02.03", vm.getDeviceInfoMutableLiveData().getValue().getVersionName());
    }

    /** The login starts the sync chain (battery, steps, temperature, history, ECG, workouts, sleep); its end is reported. */
    @Test
    public void syncChainEndsWithSyncDataEnd() {
        List<Boolean> syncEnd = new ArrayList<>();
        vm.isSyncDataEndLiveData().observeForever(syncEnd::add);
        connect();
        // The observer records every value, including the false at sync start, so two entries mean
        // the chain both started and ended.
        waitFor("sync end", () -> syncEnd.size() >= 2);
        assertEquals(Arrays.asList(false, true), syncEnd.subList(0, 2));
        // The battery is compared with the value the VirtualWatch reports rather than with a fixed
        // number.
        waitFor("the battery", () -> Integer.valueOf(watch.getBattery()).equals(vm.getBatteryValueDate().getValue()));
        waitFor("today's steps", () -> vm.todayStepBeanLiveData.getValue() != null);
    }

    /** A setting written to the watch comes back in its read. */
    @Test
    public void sedentaryReminderRoundTrip() {
        connect();
        vm.setSedentary(true);
        // A null setting means nothing has been written yet; index 5 of long_seat is the byte this
        // test checks for 1 after enabling.
        waitFor("stored", () -> watch.getSetting("long_seat") != null && watch.getSetting("long_seat")[5] == 1);
        vm.readSedentary();
        waitFor("read back", () -> Boolean.TRUE.equals(vm.getReadSedentaryLiveData().getValue()));
        assertEquals(Boolean.TRUE, vm.isSupportSedentaryLiveData().getValue());
    }
}
