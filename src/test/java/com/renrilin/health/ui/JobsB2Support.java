/*
 * Test steps shared by the health-record tests: SMS login through the app's login view model,
 * building the main activity and opening its pages, waiting on the main looper for network
 * answers, reading and tapping views by id or text, connecting a simulated watch, and sending
 * requests to the backend server directly. Server requests carry the token the app stored at
 * login, so login must run before post, get or upload. Everything runs on Robolectric's main
 * looper, which waitFor turns in small steps while real time passes for the server and the network
 * threads.
 */
package com.renrilin.health.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.JobsFHSupport;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.ui.me.MeViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.backend.BackendServer;
import standin.ble.VirtualBleHost;
import standin.watch.VirtualWatch;

/** Logs a user in through the app, opens its screens and reads what they show; data goes to the backend stand-in. */
final class JobsB2Support {
    /**
     * Formatted once, when the class loads, in the default time zone; tests stamp their readings
     * with it and query by it.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Counter that keeps the phone numbers of one run apart.
     */
    private static int phones;

    private JobsB2Support() {
    }

    static BackendServer backend() throws IOException {
        return BackendServer.shared();
    }

    /** A new account logged in by SMS through the login view model (which stores the user and token). */
    static void login() throws IOException {
        // "136" plus eight digits: the counter plus a time-based term in thousands, so a run
        // reusing the shared server rarely meets an earlier account; call 1 with nanoTime ending
        // in 437 gives 13600437001.
        String phone = String.format("136%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true); // as the login screen opens it
        login.sendAuthCode(phone);
        // The code is read from the server rather than from an SMS, and the wait covers the
        // request's round trip.
        waitFor("the SMS code", () -> backend().authCode(phone) != null);
        login.userLogin(phone, backend().authCode(phone));
        // isLogin turns true once the view model has stored the user.
        waitFor("login", () -> DidoUserManager.getInstance().isLogin());
    }

    /** Buys a month of VIP (the payment host's confirmation comes from the backend stand-in) and reloads the user. */
    static void becomeVip() throws Exception {
        // The order id comes from the server's answer, and the order is then marked paid on the
        // server directly.
        long order = post("pay/createAlipayOrder", "{\"productId\":1}").getAsJsonObject("data").get("orderId").getAsLong();
        if (!backend().markOrderPaid(order)) throw new AssertionError("order not found");
        // Reloading the user info is what brings the new VIP flag into DidoUserManager.
        new MeViewModel().getUserInfo();
        waitFor("VIP user", () -> DidoUserManager.getInstance().getUser().getIsVip() == 1);
    }

    static MainFragmentActivity main() {
        // setup runs the activity through creation to visible; idle then runs the work posted
        // during its first frames.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        idle();
        return main;
    }

    /** Opens a page as the app does (its FragmentMainType on the main view model) and returns it. */
    static Fragment open(MainFragmentActivity main, FragmentMainType type) {
        // The main activity reacts to this value by showing the page, and idle lets that happen
        // before the fragments are read.
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        idle();
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        // The newest fragment in the manager's list is taken to be the page just opened.
        return pages.get(pages.size() - 1);
    }

    /** The next activity the app starts, which must be of this type (not built). */
    static Intent startOf(Class<? extends Activity> type) {
        // peek waits without taking the intent; getNextStartedActivity then removes it, so each
        // start is read only once.
        waitFor("start of " + type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A start of any other activity fails the test, with the started component named in the
        // message.
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return intent;
    }

    /** The next activity the app starts, built and shown. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = startOf(type);
        // The intent the app sent is passed on, so the activity sees its extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a few frames: bindings run on them
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (answers arrive there) until the condition holds, at most 20 s. */
    static void waitFor(String what, Check condition) {
        // The 20 s are wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Each turn moves the looper's clock 10 ms, so delayed posts come due as the wait goes
            // on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // A condition that throws fails the test at once; it is not retried.
                if (condition.holds()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // A real pause lets the network threads deliver their answers onto the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    interface Check {
        boolean holds() throws Exception;
    }

    static String text(View root, int id) {
        // A view that is not a TextView throws ClassCastException, and a missing id throws
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text. */
    static void shows(View root, int id, String expected) {
        try {
            waitFor(expected, () -> expected.equals(text(root, id)));
        } catch (AssertionError e) {
            // On timeout, the message gains the text actually shown.
            throw new AssertionError(e.getMessage() + ", shown: \"" + text(root, id) + "\"");
        }
    }

    /** The texts shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, and empty texts are left
        // out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first shown view of a type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first: the root itself first, then each child's whole subtree in index order; null
        // when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap at a user's pace (the app drops taps within 300/800 ms of the last). */
    static void tap(View view) {
        // UserTap.tap sends the tap, and idle runs what the click posted.
        press(view);
        idle();
    }

    /** The tap alone, the main looper not turned. */
    static void press(View view) {
        UserTap.tap(view);
    }

    /** Taps the shown text under root (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the shown CharSequence, styled or not, with the text exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the pop-up menu shown last. */
    static View popup() {
        // The application's latest pop-up is used, so this is read right after the tap that opens
        // the menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Connects the catalogue device at this address as a tap on it in the scan list does. */
    static DeviceViewModel connect(String address) {
        // The shadow adapter reports Bluetooth as on before the device view model connects.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceViewModel vm = MyApplication.getDeviceViewModel();
        vm.getDeviceList();
        // The catalogue is awaited before inDidoProduct is asked for the device's bean.
        waitFor("the device catalogue", () -> vm.deviceListResultMutableLiveData.getValue() != null);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ScanDeviceBean bean = vm.inDidoProduct(device);
        vm.setLastConnectScanDeviceBean(bean);
        // The OEM code comes from the bean's catalogue entry, and it is set, along with the
        // connect and target device, before connect runs.
        vm.getOemCodeLiveData().setValue(OemCode.Companion.valueOf(bean.getDeviceListDTO().getOemCode()));
        vm.setConnectDevice(device);
        vm.getTargetConnectDeviceMutableLiveData().setValue(device);
        vm.connect();
        // Compared by identity with the single CONNECTED state object.
        waitFor("connected to " + address, () -> vm.getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
        return vm;
    }

    interface WatchJob {
        void run(MainFragmentActivity main, VirtualWatch watch) throws Exception;
    }

    /** The app opened again with a V19 watch on the air, connected and synced; after the job the sync's uploads go, the watch leaves and the home closes. */
    static void withSyncedWatch(String address, int seed, WatchJob job) throws Exception {
        // The watch starts before the activity, so it is already present when the connection is
        // made.
        VirtualWatch watch = VirtualWatch.start("V19", address, seed, "0000");
        ActivityController<MainFragmentActivity> shown = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        try {
            idle();
            DeviceViewModel device = connect(watch.getAddress());
            // The job starts only after the device view model reports that the sync has ended.
            waitFor("the sync end", () -> Boolean.TRUE.equals(device.isSyncDataEndLiveData().getValue()));
            job.run(shown.get(), watch);
        } finally {
            JobsFHSupport.settle(); // the sync's uploads go after its end: sent here, not with the next test's empty token
            VirtualBleHost.unregister(watch);
            idle(); // the app hears the link drop before the next test
            shown.pause().stop().destroy(); // the home's reload 5 s after the sync (its 401 would log the next test out) goes with its views
        }
    }

    static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A request to the backend as the logged-in user (test data the device sync would upload). */
    static JsonObject post(String path, String json) throws IOException {
        return http("POST", path, json);
    }

    static JsonObject get(String path) throws IOException {
        return http("GET", path, null);
    }

    private static JsonObject http(String method, String path, String json) throws IOException {
        // Paths are relative to the server's /service/ root.
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "/service/" + path).openConnection();
        c.setRequestMethod(method);
        // The token the app stored at login, or an empty one when no login has stored one.
        c.setRequestProperty("token", (String) SharePreferenceUtils.get(MyApplication.getInstance(), "token", ""));
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // An HTTP error status makes getInputStream throw IOException; otherwise the body is
        // parsed as one JSON object.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            JsonObject answer = JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
            // The answer's code must be 200; any other code fails the test with the whole answer
            // in the message.
            if (answer.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + answer);
            return answer;
        }
    }

    /** Uploads the app's own request body as the logged-in user. */
    static void upload(String path, Object body) throws IOException {
        // Gson writes the request object's fields as JSON, so the body has the shape the app
        // itself would send.
        post(path, new com.google.gson.Gson().toJson(body));
    }
}
