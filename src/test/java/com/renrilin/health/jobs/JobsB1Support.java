/*
 * Shared helpers for the job tests. They log in through the app's own LoginDidoViewModel against
 * the shared BackendServer, build the main screen, open pages through MainViewModel, upload
 * through RetrofitRequest and connect a band through the DeviceViewModel. Everything runs on
 * Robolectric's paused main looper, so every helper that waits goes through waitFor. waitFor
 * advances that looper's clock until a condition holds or 20 s of real time pass. View lookups
 * come in two kinds: text and byId skip RecyclerView rows, while texts and the text-matching find
 * walk every shown view.
 */
package com.renrilin.health.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.seal.ConnectState;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.DidoUserManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.backend.BackendServer;

/** Jobs 13-24: a user logged in through the app's own login, the main screen, its pages opened as the app opens them. */
public final class JobsB1Support {
    /**
     * Incremented on every login and added to the phone number's tail.
     */
    private static int phones;

    private JobsB1Support() {
    }

    static BackendServer backend() throws Exception {
        // The single shared server instance; each test class asks for it before any login.
        return BackendServer.shared();
    }

    /** A fresh account, logged in by SMS through the login view model (token and user stored as after the login screen). */
    static String login() throws Exception {
        // The 8 digits after 136 are the login counter plus the nanosecond clock's last four
        // digits times 1000. For example, counter 1 and clock part 42 give "13600042001".
        String phone = String.format("136%08d", ++phones + (int) (System.nanoTime() % 10000) * 1000);
        LoginDidoViewModel login = new LoginDidoViewModel();
        // Set as the login screen sets it, before a code is sent.
        login.isRequestLogin.set(true); // as the login screen opens it
        login.sendAuthCode(phone);
        // The backend keeps the code it sent for the phone; polling for it takes the place of
        // reading the SMS.
        waitFor("the SMS code", () -> authCode(phone) != null);
        login.userLogin(phone, authCode(phone));
        // Login is complete once the user manager reports a logged-in user.
        waitFor("the login", () -> DidoUserManager.getInstance().isLogin());
        return phone;
    }

    private static String authCode(String phone) {
        try {
            return backend().authCode(phone);
        } catch (Exception e) {
            // Turned into an AssertionError so it can be thrown from inside a BooleanSupplier.
            throw new AssertionError(e);
        }
    }

    static MainFragmentActivity main() {
        // setup() runs create, start and resume; the idle that follows runs the work those steps
        // posted.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        idle();
        return main;
    }

    static MainViewModel mainModel(MainFragmentActivity main) {
        // With the activity as owner, this returns the activity's own MainViewModel, the one its
        // navigation observes.
        return new ViewModelProvider(main).get(MainViewModel.class);
    }

    /** Opens a page as the app does: the message for it first (when given), then its FragmentMainType. */
    static Fragment open(MainFragmentActivity main, FragmentMainType type, MainViewModelDataCommunication message) {
        MainViewModel model = mainModel(main);
        // The message is set before the type, so it is already the live data's value when the type
        // change opens the page.
        if (message != null) model.getDataCommunicationMutableLiveData().setValue(message);
        model.getFragmentMainTypeData().setValue(type);
        return page(main, type);
    }

    /** The page of this type once it is on top (opened by a tap). */
    static Fragment page(MainFragmentActivity main, FragmentMainType type) {
        // Waits on the activity's current type, then idles so the new fragment's queued work runs.
        waitFor(type.name(), () -> main.getCurrentFragment() == type);
        idle();
        return top(main);
    }

    static Fragment top(MainFragmentActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The last fragment added; an empty list would throw.
        return fragments.get(fragments.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and its clock until the condition holds (answers arrive there), at most 20 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is in real time, while the looper clock advances 20 ms each round.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked only after idling, so even a condition that holds at the call still costs 20
            // ms of looper time.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                // The latest toast often tells why a screen did not reach the expected state.
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // A short real sleep gives background threads time to post their answers to the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Sends an upload through the app's request layer and waits for the backend's answer. */
    public static void upload(Consumer<RetrofitRequest.ResultHandler<BaseCommonResult>> call) {
        // Holder for the answer the handler receives.
        BaseCommonResult[] answer = new BaseCommonResult[1];
        call.accept(new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onResult(BaseCommonResult result) {
                answer[0] = result;
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
                // Thrown inside the callback, so a failed upload ends the test with this error.
                throw new AssertionError("upload failed");
            }
        });
        waitFor("the upload", () -> answer[0] != null);
        // Any answer code other than 200 counts as refused.
        if (answer[0].getCode() != 200) throw new AssertionError("upload refused: " + answer[0].getMsg());
    }

    /** The device as the scan page picks it (product from the backend's list, its vendor), then connected. */
    static DeviceViewModel connect(String mac, OemCode oem) {
        DeviceViewModel vm = MyApplication.getDeviceViewModel();
        // The list is fetched only when it is not loaded yet; it is waited for in both cases.
        if (vm.deviceListResultMutableLiveData.getValue() == null) vm.getDeviceList();
        waitFor("the device list", () -> vm.deviceListResultMutableLiveData.getValue() != null);
        // Bluetooth is turned on in the shadow adapter before the remote device is taken from it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the phone's Bluetooth is on
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        // The scan entry is built from the device, as the scan page would build it.
        vm.setLastConnectScanDeviceBean(vm.inDidoProduct(device));
        vm.getOemCodeLiveData().setValue(oem);
        vm.setConnectDevice(device);
        vm.getTargetConnectDeviceMutableLiveData().setValue(device);
        vm.connect();
        // Compared by identity with the CONNECTED singleton.
        waitFor("connected", () -> vm.getConnectStateMutableLiveData().getValue() == ConnectState.CONNECTED.INSTANCE);
        return vm;
    }

    /** The first view of a type under a view (depth first). */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth first, hidden views included; returns null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under a view, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view and everything under it are skipped.
        if (!view.isShown()) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The text of the view with this id, lists' rows left out (they repeat ids). */
    static String text(View root, int id) {
        TextView view = byId(root, id);
        // The message names the id's resource entry.
        if (view == null) throw new AssertionError("no " + root.getResources().getResourceEntryName(id));
        return view.getText().toString();
    }

    private static <T extends View> T byId(View view, int id) {
        // Unchecked cast: a wrong view type fails only where the result is used.
        if (view.getId() == id) return (T) view;
        // The walk does not enter a RecyclerView, so only ids outside lists are found; the root
        // itself may still be a row.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = byId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap at a user's pace (the app drops taps within 300/800 ms of the last). */
    static void tap(View view) {
        // UserTap.tap returns false when the view does not take the tap.
        if (!UserTap.tap(view)) throw new AssertionError("not clickable: " + view);
        // Idles so that whatever the tap posted has run before the caller checks.
        idle();
    }

    static void tap(View root, String text) {
        View view = find(root, text);
        // The message lists the visible texts under root.
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop above climbs from the matching text to its first clickable ancestor, stopping
        // at the top of the view tree; that view is tapped.
        tap(view);
    }

    private static View find(View view, String text) {
        // Only shown views are searched.
        if (!view.isShown()) return null;
        // An exact match through contentEquals, so a partial text is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
