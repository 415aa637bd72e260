package com.renrilin.health.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.DidoUserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** A logged-in user on the main screen with a device connected, its place located, and the weather page tapped as the app does. */
final class WeatherSupport {
    private static ActivityController<MainFragmentActivity> open;

    private WeatherSupport() {
    }

    static DeviceViewModel vm() {
        return MyApplication.getDeviceViewModel();
    }

    static LocationManager location() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Runs the main looper and its clock until done (IO coroutines and the backend run meanwhile), at most 60 s. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper and the app's threads this long (to see that nothing comes). */
    static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** The weather host stand-in's answer to a GET (path below /thirdparty/). */
    static JsonObject host(String path) throws IOException {
        try (InputStream in = new URL(BackendServer.shared().url() + "/thirdparty/" + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A fresh account logged in by SMS through the app's login view model; Bluetooth, GPS and location permissions on; the main screen shown. */
    static MainFragmentActivity loginToMain() throws IOException {
        String phone = String.format("137%08d", (int) (System.nanoTime() % 100_000_000L));
        BackendServer backend = BackendServer.shared();
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true); // as LoginDidoActivity does
        login.sendAuthCode(phone);
        waitFor("the SMS code", () -> backend.authCode(phone) != null);
        login.userLogin(phone, backend.authCode(phone));
        waitFor("login", () -> DidoUserManager.getInstance().isLogin());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(location()).setLocationEnabled(true);
        shadowOf(location()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return open.get();
    }

    static void close() {
        if (open != null && !open.get().isDestroyed()) open.pause().stop().destroy();
        open = null;
    }

    /** Connects the device as a tap on it in the scan list does, and waits until its first sync has ended. */
    static void connect(String address) {
        vm().getDeviceList();
        waitFor("the device catalogue", () -> vm().deviceListResultMutableLiveData.getValue() != null);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ScanDeviceBean bean = vm().inDidoProduct(device);
        vm().setLastConnectScanDeviceBean(bean);
        vm().getOemCodeLiveData().setValue(OemCode.Companion.valueOf(bean.getDeviceListDTO().getOemCode()));
        vm().setConnectDevice(device);
        vm().getTargetConnectDeviceMutableLiveData().setValue(device);
        vm().connect();
        waitFor("connected to " + address, () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
    }

    /** The phone's position fix here, once the app asks for the place; returns the district code the app takes from it. */
    static String locate(double lat, double lon) {
        waitFor("the app asking for the place", () -> Boolean.TRUE.equals(vm().getAdLocationRequestLiveData().getValue()));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(location()).simulateLocation(fix);
        waitFor("the district code", () -> !vm().getAdCodeLiveData().getValue().isEmpty());
        return vm().getAdCodeLiveData().getValue();
    }

    /** Opens a page as the app does (its FragmentMainType on the shared MainViewModel) and returns it. */
    static Fragment open(MainFragmentActivity main, FragmentMainType type) {
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** A tap at a user's pace on a view of the page. */
    static void tap(Fragment page, int id) {
        OnClickEvent.lastTime = 0;
        View v = page.requireView().findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
