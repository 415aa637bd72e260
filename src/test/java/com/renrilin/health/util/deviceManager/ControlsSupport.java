package com.renrilin.health.util.deviceManager;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.DidoUserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** A logged-in user on the main screen with a device connected as a tap in the scan list does. */
final class ControlsSupport {
    /**
     * Counts logins in this run, so each login in the run gets a different phone number.
     */
    private static int phones;

    private ControlsSupport() {
    }

    static DeviceViewModel vm() {
        return MyApplication.getDeviceViewModel();
    }

    /** Runs the main looper (answers and device frames arrive there) until done, at most 60 s. */
    static void waitFor(String what, BooleanSupplier done) {
        // The 60 s limit is on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Advances the main looper's clock by 50 ms and runs what falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                // The latest toast is added to the message, since the app often reports a failure
                // that way.
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // A real 25 ms pause, so work on other threads can go on between looper steps.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A fresh account logged in by SMS through the app's login view model, then the main screen; Bluetooth and its permissions on. */
    static ActivityController<MainFragmentActivity> loginToMain() throws IOException {
        BackendServer backend = BackendServer.shared();
        // "137" plus 8 digits: `++phones` plus 100 times the last four digits of `nanoTime`, e.g.
        // login 1 with 4321 gives 1 + 432100, "13700432101".
        String phone = String.format("137%08d", ++phones + (int) (System.nanoTime() % 10000) * 100);
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true); // as LoginDidoActivity does
        login.sendAuthCode(phone);
        waitFor("the SMS code", () -> backend.authCode(phone) != null);
        login.userLogin(phone, backend.authCode(phone));
        waitFor("login", () -> DidoUserManager.getInstance().isLogin());
        Context app = RuntimeEnvironment.getApplication();
        // Permissions, Bluetooth and location are all set before the activity is built, so they
        // are already on when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        ActivityController<MainFragmentActivity> main = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        // Runs the tasks the activity posted while it started, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Connects the catalogue device at this address and waits until it is logged in. */
    static void connect(String address) {
        vm().getDeviceList();
        // The catalogue must be loaded before `inDidoProduct` looks the device up.
        waitFor("the device catalogue", () -> vm().deviceListResultMutableLiveData.getValue() != null);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ScanDeviceBean bean = vm().inDidoProduct(device);
        vm().setLastConnectScanDeviceBean(bean);
        // The OEM code comes from the device's catalogue entry and is set before the connect.
        vm().getOemCodeLiveData().setValue(OemCode.Companion.valueOf(bean.getDeviceListDTO().getOemCode()));
        vm().setConnectDevice(device);
        vm().getTargetConnectDeviceMutableLiveData().setValue(device);
        // Connects only after the scan bean, the OEM code and the target device are all set.
        vm().connect();
        // Connected is a single instance, so it is compared with ==.
        waitFor("connected to " + address, () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
    }

    /** The shown dialog's tips text, null when none is shown. */
    static String shownTips() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when no dialog was shown or the latest one is closed.
        if (d == null || !d.isShowing()) return null;
        TextView tips = d.findViewById(R.id.tv_tips);
        // Gives null as well when the dialog has no tips view.
        return tips == null ? null : tips.getText().toString();
    }
}
