package com.renrilin.health.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** A logged-in user with a connected watch on the main screen (after JobsFHSupport), and the phone's contacts app. */
final class ContactSupport {
    private ContactSupport() {
    }

    static DeviceViewModel vm() {
        return MyApplication.getDeviceViewModel();
    }

    /** Runs the main looper until done, at most 60 s. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A fresh account logged in by SMS through the app's login view model; Bluetooth on. */
    static void login() throws Exception {
        String phone = String.format("137%08d", System.nanoTime() % 100_000_000L);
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
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Connects the catalogued device at this address as a tap in the scan list does; waits until the sync ends. */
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
        waitFor("connected", () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));
    }

    static Fragment open(MainFragmentActivity main, FragmentMainType type) {
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        shadowOf(Looper.getMainLooper()).idle();
        return top(main);
    }

    static Fragment top(MainFragmentActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null && !fragments.get(i).isHidden()) return fragments.get(i);
        }
        throw new AssertionError("no page shown");
    }

    /** Shown texts of the page on top, in layout order. */
    static List<String> texts(MainFragmentActivity main) {
        List<String> out = new ArrayList<>();
        collect(top(main).requireView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the shown view with this text on the page on top (or its clickable parent). */
    static void tap(MainFragmentActivity main, String text) {
        View found = find(top(main).requireView(), text);
        if (found == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(main));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        click(found);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void click(View v) {
        OnClickEvent.lastTime = 0;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's contacts app: phone-number rows by id (content://com.android.contacts/data/<id>). */
    public static class PhoneBook extends ContentProvider {
        static final List<String[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            String[] row = ROWS.get(Integer.parseInt(uri.getLastPathSegment()));
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = Phone.NUMBER.equals(projection[i]) ? row[1] : Phone.DISPLAY_NAME.equals(projection[i]) ? row[0] : null;
            c.addRow(values);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
