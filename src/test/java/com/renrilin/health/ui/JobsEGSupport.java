/*
 * Test helpers that drive the app as a user would. A fresh account is logged in over SMS against
 * the backend server, then screens are built with Robolectric and recorded in OPENED, which
 * closeAll() tears down after each test. Every helper that acts on the UI runs the main looper
 * afterwards, and waitFor() pumps it in 10 ms steps while polling, because network answers are
 * delivered on that looper. Lookups search the activity window first and then every showing
 * dialog, and a later window counts as the one on top.
 */
package com.renrilin.health.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilin.health.UserTap;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.service.BleService;
import com.renrilin.health.ui.weight.WeightMusicService;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.deviceManager.CommonBleManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/** Shared steps of the jobs tests: a logged-in account, the main screen, its pages, taps and what is shown. */
final class JobsEGSupport {
    /**
     * Calls to newPhone() so far; it fills the low three digits of the number and keeps phones
     * from one run apart.
     */
    private static int phones;
    /**
     * Controllers built by start() and main(), in the order they were opened; closeAll() destroys
     * and empties them.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private JobsEGSupport() {
    }

    static BackendServer backend() throws IOException {
        return BackendServer.shared();
    }

    static String newPhone() {
        // Example: on the first call phones becomes 1 and with a nano remainder of 437 the value
        // is 437001, giving "13600437001". Below 1000 calls the counter alone makes the low three
        // digits differ.
        return String.format("136%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
    }

    /** A new account logged in by SMS through the login screen's view model; returns its phone. */
    static String login() throws IOException {
        String phone = newPhone();
        try {
            Thread.sleep(300); // answers still on their way to a former session land before it ends
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Running the queued work first lets late answers reach the old session before the stored
        // preferences are wiped, so no earlier login survives into the new one.
        idle();
        SharePreferenceUtils.clear(RuntimeEnvironment.getApplication());
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true);
        login.sendAuthCode(phone);
        // The code comes from the server's record, and waitFor pumps the looper so the send
        // request's answer is handled.
        waitFor("the SMS code", () -> backend().authCode(phone) != null);
        login.userLogin(phone, backend().authCode(phone));
        // The phone check keeps a still-logged-in earlier account from satisfying the wait.
        waitFor("the login", () -> DidoUserManager.getInstance().isLogin() && phone.equals(DidoUserManager.getInstance().getUser().getPhone()));
        return phone;
    }

    static String uid() {
        return (String) SharePreferenceUtils.get(RuntimeEnvironment.getApplication(), "uid", "");
    }

    /** Builds and shows the activity an intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // This needs an explicit component; next() only passes intents whose component names a
        // class of this app.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so it is laid out
        // and showing when returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    /** Closes the screens a test opened (their services, event subscriptions and players go with them). */
    static void closeAll() {
        // Screens are closed newest first, so one opened on top of another goes before it.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = OPENED.get(i);
            // Activities the app already finished and destroyed are skipped, since destroying them
            // again would fail.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPENED.clear();
        idle();
    }

    /** The next activity the app starts, which must be of the given class, shown. */
    static Activity next(Class<? extends Activity> expected) throws ClassNotFoundException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        waitFor("start of " + expected.getSimpleName(), () -> {
            // Peeking leaves the intent queued, so it is only taken after the wait succeeds.
            Intent peek = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (peek != null && (peek.getComponent() == null || !app.equals(peek.getComponent().getPackageName()))) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // another app's screen (permissions...)
                return false;
            }
            return peek != null;
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A started activity of another class fails the test here instead of being shown.
        if (!expected.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + expected.getName());
        }
        return start(intent);
    }

    /** The main screen, no sleep-aid device linked yet; binding BleService yields its real binder, as on a device. */
    static MainFragmentActivity main() {
        // An earlier test may have left a device connected, and dropping that link gives every
        // test the same unlinked starting state.
        if (CommonBleManager.INSTANCE.isConnect()) CommonBleManager.INSTANCE.disConnect(); // a link an earlier test left
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not create services on bindService; these registrations hand back the
        // binder of a really created BleService, and below a WeightMusicService, so the activity's
        // connections receive working objects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BleService.class),
                new ComponentName(app, BleService.class), Robolectric.buildService(BleService.class).create().get().onBind(new Intent()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WeightMusicService.class),
                new ComponentName(app, WeightMusicService.class), Robolectric.buildService(WeightMusicService.class).create().get().onBind(new Intent()));
        // The services must be registered before setup(), because the activity binds them while it
        // is being created.
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    /** Opens a full-screen page the way the app does, through MainViewModel. */
    static void open(MainFragmentActivity main, FragmentMainType type) {
        // The activity reacts to this value the same way it does when the app sets it itself;
        // idle() then lets the page switch complete.
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        idle();
    }

    static void idle() {
        // This runs only tasks that are already due and does not move the looper's clock; delayed
        // work waits for waitFor or idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A condition polled by waitFor and waitFor0; anything it throws fails the test at once
     * instead of being retried.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    static void waitFor(String what, Check condition) {
        // The deadline is wall-clock time, since server answers arrive on real threads whatever
        // the looper's clock says.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // frames (layout) need the clock to move
            try {
                if (condition.holds()) return;
            } catch (Exception e) {
                // A throwing condition, such as text() finding no view, ends the wait as a failure
                // without polling again.
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast is included in the failure message because the app reports most
                // server refusals as toasts.
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // The real sleep gives network threads time to post their answers before the next
                // pump.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits without running the main looper (answers queued on it stay unhandled), at most 15 s. */
    static void waitFor0(String what, Check condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            // The condition is checked before the first sleep, so a condition that already holds
            // returns at once.
            while (!condition.holds()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // The timeout's AssertionError is an Error rather than an Exception, so it passes
            // through this catch unwrapped.
            throw new AssertionError(e);
        }
    }

    static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The activity's own window comes first, so any dialog listed after it is treated as lying
        // above it.
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs() can still list dialogs that were dismissed, so only those still
            // showing are searched.
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The texts a user sees, in window and layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : windows(activity)) collect(root, out);
        return out;
    }

    /** The shown page of a ViewPager2 whose pages are fragments of the activity (tagged "f" + position). */
    static View page(MainFragmentActivity main, int pager) {
        ViewPager2 vp = (ViewPager2) shown(main, pager);
        // A missing fragment makes this throw, and requireView() fails if that fragment has no
        // view yet.
        return main.getSupportFragmentManager().findFragmentByTag("f" + vp.getCurrentItem()).requireView();
    }

    static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts shown inside the view with this id. */
    static List<String> textsIn(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        View view = shown(activity, id);
        // An id that is not on screen yields an empty list rather than a failure.
        if (view != null) collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown() is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped; a parent's text comes before its children's.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown view with this id in the topmost window that has it, or null. */
    static View shown(Activity activity, int id) {
        View view = null;
        for (View root : windows(activity)) {
            View found = shown(root, id);
            // The last window holding the id wins, so a dialog's view replaces one found in the
            // activity behind it.
            if (found != null) view = found;
        }
        return view;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so a later sibling, drawn over the earlier
            // ones, is preferred.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        View view = shown(activity, id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on screen");
        // The view found must be a TextView or this cast fails.
        return ((TextView) view).getText().toString();
    }

    /** Taps the shown view with this id, at a user's pace (the app drops clicks within 300/800 ms of the last). */
    static void tap(Activity activity, int id) {
        View view = shown(activity, id);
        // The visible texts are included in the failure so it shows what the screen held instead.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on screen: " + texts(activity));
        click(view);
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    static void tap(Activity activity, String text) {
        View view = null;
        for (View root : windows(activity)) {
            View found = find(root, text);
            if (found != null) view = found;
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // After the climb the view is the nearest clickable one in its line of ancestors; if none
        // is clickable, the climb stops at the window's root view, which then receives the click.
        click(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Only an exact and complete text match counts, and it is compared as characters whatever
        // CharSequence the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        clickPaused(view);
        // Running the looper afterwards carries out what the click posted, such as page switches
        // and dialogs.
        idle();
    }

    /** A click at a user's pace, the main looper left paused (what the click posts waits). */
    static void clickPaused(View view) {
        // The pacing and the click itself are handled by UserTap; nothing is run on the looper
        // here.
        UserTap.tap(view);
    }

    static void type(Activity activity, int id, String text) {
        View view = shown(activity, id);
        if (view == null) throw new AssertionError("no field " + activity.getResources().getResourceEntryName(id) + " on screen");
        ((EditText) view).setText(text);
        // Idling lets the work the new text triggers on the looper finish before the next step
        // reads the screen.
        idle();
    }
}
