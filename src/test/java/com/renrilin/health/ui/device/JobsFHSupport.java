/*
 * Shared harness for the device tests: it logs in a fresh user, shows the main screen, connects
 * devices and reads or taps what is on screen. The usual order is backend(), then login(), main(),
 * catalogue() or connect(), and then open(), tap() and click(). waitFor drives the main looper's
 * clock in 50 ms steps while sleeping real time, so IO coroutines and the backend thread make
 * progress between checks. Every activity built through show() is held in OPEN until closeAll()
 * ends it, and texts() and tap() search the activity's window first, then each shown dialog.
 */
package com.renrilin.health.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drake.net.NetConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** A logged-in user on the main screen, with the device pages opened and tapped as the app does. */
public final class JobsFHSupport {
    /**
     * Counts logins in this JVM; login() adds it to a time-based part so each account gets a new
     * number.
     */
    private static int phones;
    /**
     * Controllers shown by show(); they are shared across tests in one class until closeAll()
     * clears them.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private JobsFHSupport() {
    }

    static BackendServer backend() throws IOException {
        return BackendServer.shared();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app-wide view model, so every screen and test step sees the same connection state.
     */
    static DeviceViewModel vm() {
        return MyApplication.getDeviceViewModel();
    }

    /**
     * Runs the main looper and its clock until done (IO coroutines and the backend run meanwhile), at most 60 s.
     * The clock runs at about twice real time: the app's timers (login retries every 8 s) must not overtake its real-time waits.
     */
    static void waitFor(String what, BooleanSupplier done) {
        // The deadline is in real time, not looper time: 60 s of wall clock, whatever the looper's
        // clock has advanced by then.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Each pass advances the looper clock by 50 ms and then sleeps 25 ms, so the clock
            // moves at most about twice as fast as real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked only after idling, so even a condition that is already true costs one 50 ms
            // step.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // The sleep gives background threads real time to deliver results that the next
                // idle then dispatches.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets this test's requests (a sync's uploads) end while its user is logged in: 2 s without one, at most 60 s.
     * Answered in the next test, before its login, they would come back "not logged in" and log that user out.
     */
    public static void settle() {
        // Held in an array so the lambda can update it; it starts at now, so even an idle client
        // takes just over 2 s to settle.
        long[] busy = {System.currentTimeMillis()};
        waitFor("the requests' end", () -> {
            // Both clients the app uses, Retrofit's and Net's, are checked; calls either running
            // or queued count as busy.
            for (okhttp3.OkHttpClient c : new okhttp3.OkHttpClient[]{RetrofitRequest.client, NetConfig.INSTANCE.getOkHttpClient()}) {
                if (c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() > 0) busy[0] = System.currentTimeMillis();
            }
            // For example, if the last busy poll was at time t, this returns true at the first
            // poll after t + 2000 ms.
            return System.currentTimeMillis() - busy[0] > 2000;
        });
    }

    /** Runs the main looper for this long on its clock (animations, delayed posts). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A fresh account, logged in by SMS through the app's login view model; Bluetooth, GPS and the scan permissions on. */
    static String login() throws IOException {
        // "136" plus the sum zero-padded to eight digits; with phones 1 and nanoTime % 10000 equal
        // to 1234, the sum is 123401 and the number is 13600123401.
        String phone = String.format("136%08d", ++phones + (int) (System.nanoTime() % 10000) * 100);
        BackendServer backend = backend();
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true); // as LoginDidoActivity does
        login.sendAuthCode(phone);
        // The backend records the code it sends; polling for it replaces reading an SMS.
        waitFor("the SMS code", () -> backend.authCode(phone) != null);
        // Logs in with the same code the backend holds, which must be present by now.
        login.userLogin(phone, backend.authCode(phone));
        waitFor("login", () -> DidoUserManager.getInstance().isLogin());
        // Granted after login, so a test can still deny one permission afterwards, as the
        // permission guard test does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        // Bluetooth and location, GPS included, are switched on, since the scan pages check them
        // as well as the permissions.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return phone;
    }

    /** The backend's answer to a GET as the logged-in user (its data object). */
    static JsonElement get(String path) throws IOException {
        // Sends the app's saved token as the header; when nothing is saved the header carries an
        // empty string.
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "/service/" + path).openConnection();
        c.setRequestProperty("token", (String) SharePreferenceUtils.get(app(), "token", ""));
        try (InputStream in = c.getInputStream()) {
            // Returns only the "data" member, which can be missing or JSON null when the user has
            // nothing stored.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    static MainFragmentActivity main() {
        // The main screen is shown through show(), so closeAll ends it too.
        return show(Robolectric.buildActivity(MainFragmentActivity.class)).get();
    }

    /** Shows the activity; closeAll ends it. */
    static <T extends Activity> ActivityController<T> show(ActivityController<T> controller) {
        // setup() runs create, start, resume and visible; the controller is added to OPEN before
        // idling, so a failure while idling still leaves it for closeAll.
        OPEN.add(controller.setup());
        // Idling runs whatever the activity posted while starting, such as its first fragment
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Ends the screens a test opened (they would otherwise still hear the app's events in later tests). */
    static void closeAll() {
        // Skips activities that have already finished themselves, since destroying one twice would
        // fail.
        for (ActivityController<?> c : OPEN) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        OPEN.clear();
    }

    /** Opens a page as the app does: its FragmentMainType on the shared MainViewModel. */
    static Fragment open(MainFragmentActivity main, FragmentMainType type) {
        // The activity is used as the view model's owner, so this is the same MainViewModel the
        // screen observes; idling commits the page change that follows.
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        shadowOf(Looper.getMainLooper()).idle();
        return top(main);
    }

    /** The page on top (the last one added and shown). */
    static Fragment top(MainFragmentActivity main) {
        // Searches from the last fragment added and skips any without a view or hidden, so a page
        // covered by a newer one is never returned.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getView() != null && !f.isHidden()) return f;
        }
        throw new AssertionError("no page shown");
    }

    /** A view of the page on top. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(MainFragmentActivity main, int id) {
        // Only the top page's view is searched, not the whole activity.
        View v = top(main).requireView().findViewById(id);
        if (v == null) throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " on " + top(main));
        return (T) v;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(MainFragmentActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    /** Texts a user sees, in window and layout order: the activity, then its dialogs. */
    static List<String> texts(Activity main) {
        List<String> out = new ArrayList<>();
        // The activity's window comes first, then each shown dialog, which is the order tap()
        // relies on.
        for (View root : windows(main)) collect(root, out);
        return out;
    }

    static List<View> windows(Activity main) {
        List<View> roots = new ArrayList<>();
        roots.add(main.getWindow().getDecorView());
        // ShadowDialog can list dialogs that were dismissed, so only those still showing are
        // included.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private static void collect(View v, List<String> out) {
        // A hidden parent hides all of its children, so the whole subtree is skipped.
        if (!v.isShown()) return;
        // Empty texts are left out, so lists can be compared without blank entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the shown view with this text (or its clickable parent), topmost window first. */
    static void tap(Activity main, String text) {
        View found = null;
        // A later window overwrites an earlier match, so a dialog's view wins over the same text
        // on the activity.
        for (View root : windows(main)) {
            View v = find(root, text);
            if (v != null) found = v;
        }
        if (found == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(main));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        // Clicks the first clickable view among the match and its parents; if none is clickable
        // the root is clicked.
        click(found);
    }

    /** Taps the shown view with this id, topmost window first. */
    static void tap(Activity main, int id) {
        View found = null;
        for (View root : windows(main)) {
            View v = root.findViewById(id);
            // A later shown match replaces an earlier one, so a dialog's view wins over the
            // activity's.
            if (v != null && v.isShown()) found = v;
        }
        if (found == null) throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " on screen");
        click(found);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        // Only a whole, exact text matches; a text that merely contains the words does not.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched last to first, so the view drawn last, on top, wins among
            // siblings.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A click at a user's pace (the app drops clicks within 300/800 ms of the last). */
    static void click(View v) {
        UserTap.tap(v);
        // Idling after the tap runs the click's effects, such as fragment transactions, before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device catalogue, as the Home tab loads it. */
    static void catalogue() {
        vm().getDeviceList();
        // Done once the view model holds a result; the app's own request fills it.
        waitFor("the device catalogue", () -> vm().deviceListResultMutableLiveData.getValue() != null);
    }

    /** Connects the device at this address as a tap on it in the scan list does, and waits until it is connected. */
    public static void connect(String address) {
        // The catalogue must be loaded first, because inDidoProduct matches the device against it
        // and returns null otherwise.
        catalogue();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ScanDeviceBean bean = vm().inDidoProduct(device);
        if (bean == null) throw new AssertionError(address + " is no product of the catalogue");
        vm().setLastConnectScanDeviceBean(bean);
        String oem = bean.getDeviceListDTO().getOemCode();
        // The OEM code comes from the matched catalogue entry, so the view model uses the protocol
        // of that product.
        vm().getOemCodeLiveData().setValue(OemCode.Companion.valueOf(oem));
        // All this state is set before connect(), which is called last.
        vm().setConnectDevice(device);
        vm().getTargetConnectDeviceMutableLiveData().setValue(device);
        vm().connect();
        // Compared by identity with the sealed state's singleton INSTANCE.
        waitFor("connected to " + address, () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
    }
}
