package com.renrilin.health.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** A logged-in user on the main screen with a connected watch; pages opened and tapped as the app does. */
final class CameraSupport {
    private static ActivityController<MainFragmentActivity> shown;

    private CameraSupport() {
    }

    static DeviceViewModel vm() {
        return MyApplication.getDeviceViewModel();
    }

    /** Runs the main looper and its clock until done, at most 60 s. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A fresh account logged in by SMS through the app's login, on the main screen, with this watch connected and synced. */
    static MainFragmentActivity mainWithWatch(String address) throws IOException {
        String phone = String.format("137%08d", (int) (System.nanoTime() % 100_000_000));
        BackendServer backend = BackendServer.shared();
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true);
        login.sendAuthCode(phone);
        waitFor("the SMS code", () -> backend.authCode(phone) != null);
        login.userLogin(phone, backend.authCode(phone));
        waitFor("login", () -> DidoUserManager.getInstance().isLogin());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shown = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        vm().getDeviceList();
        waitFor("the device catalogue", () -> vm().deviceListResultMutableLiveData.getValue() != null);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ScanDeviceBean bean = vm().inDidoProduct(device);
        vm().setLastConnectScanDeviceBean(bean);
        vm().getOemCodeLiveData().setValue(OemCode.Companion.valueOf(bean.getDeviceListDTO().getOemCode()));
        vm().setConnectDevice(device);
        vm().getTargetConnectDeviceMutableLiveData().setValue(device);
        vm().connect();
        waitFor("connected", () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));
        return shown.get();
    }

    static void closeMain() {
        if (shown != null && !shown.get().isDestroyed()) shown.pause().stop().destroy();
        shown = null;
    }

    static void open(MainFragmentActivity main, FragmentMainType type) {
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page on top (the last one added and shown). */
    static Fragment top(MainFragmentActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getView() != null && !f.isHidden()) return f;
        }
        throw new AssertionError("no page shown");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(MainFragmentActivity main, int id) {
        return (T) top(main).requireView().findViewById(id);
    }

    /** A click at a user's pace (the app drops clicks within 300 ms of the last). */
    static void click(View v) {
        OnClickEvent.lastTime = 0;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text on the page on top (or its clickable parent). */
    static void tap(MainFragmentActivity main, String text) {
        View v = find(top(main).requireView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + top(main));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
