/*
 * Helpers that drive the app under Robolectric the way a user would, over one backend server
 * shared across the JVM. launch() binds the real BleService binder and starts the launcher.
 * start() and next() build each newly started activity and keep its controller for closeAll().
 * tap(), type() and texts() walk the visible view trees of the activity window and any showing
 * dialogs, topmost last. After each step the main looper is idled, and waitFor() keeps idling it
 * until asynchronous network answers have arrived.
 */
package com.renrilin.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import com.renrilin.health.service.BleService;
import com.renrilin.health.ui.login.LoginDidoActivity;

import standin.backend.BackendServer;

/** Drives the app under Robolectric as a user would: launcher, taps, typed text, what is on screen. */
final class StartSupport {
    /**
     * Set on the first backend() call; smsLogin reads this field directly, so backend() must have
     * run before any login.
     */
    private static BackendServer backend;
    /**
     * Maps each activity built by start() to its controller, so controller() and closeAll() can
     * drive its lifecycle later.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private StartSupport() {
    }

    /** The backend stand-in on 127.0.0.1 (the JVM's one, which the app's base URLs point at). */
    static synchronized BackendServer backend() throws IOException {
        // The method is synchronized, so concurrent first calls still get a single
        // BackendServer.shared() instance.
        if (backend == null) {
            backend = BackendServer.shared();
        }
        return backend;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15000 ms of wall-clock time from the call, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is idled before each check so the condition sees every posted callback,
            // including network answers. A condition can itself act, as assessment() does when it
            // taps again on each round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                // The last toast is put in the message because the app reports most failures, a
                // wrong code for example, that way.
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // A 20 ms pause between rounds gives background threads time to post their answers
                // to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the manifest names as launcher. Binding BleService yields its real binder, as on a device. */
    static Activity launch() throws ClassNotFoundException {
        // Without this, Robolectric's bindService delivers no binder. Here a real BleService is
        // built and created, and its onBind result is handed to whoever binds that component.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), BleService.class),
                Robolectric.buildService(BleService.class).create().get().onBind(new Intent()));
        // The launcher intent is limited to this package, so the resolved activity is the one this
        // app's manifest marks as MAIN/LAUNCHER; if none is declared, info is null and the next
        // line throws.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        // The class name is set explicitly because start() loads the class from the intent's
        // component.
        return start(intent.setClassName(app(), info.activityInfo.name));
    }

    /** Builds and shows the activity an intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException, or ClassCastException if the component is not an
        // Activity, so only explicit intents naming an activity can be started here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are shown before the first tap.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        // Idling after setup runs whatever the activity posted while starting, such as a redirect
        // to another page.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /**
     * Closes the pages a test opened that are still there, as a device would have by then. An open one stays on
     * the app-wide event bus: it would answer the next test's WeChat code with a login of its own.
     */
    static void closeAll() {
        // Only controllers whose activity is not yet destroyed are taken through pause, stop and
        // destroy; one a test already destroyed is skipped. Clearing the map afterwards means the
        // next test starts with none.
        for (ActivityController<? extends Activity> c : CONTROLLERS.values()) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        CONTROLLERS.clear();
    }

    /** The next activity the app starts (from any context), which must be of the given class, shown. */
    static Activity next(Class<?> expected) throws ClassNotFoundException {
        waitFor("start of " + expected.getSimpleName(), () -> {
            // Peeking leaves the intent queued, so the check can run again on the next round.
            Intent peek = shadowOf(app()).peekNextStartedActivity();
            if (peek != null && peek.getComponent() == null) { // another app (settings...): not driven here
                // An intent without a component is removed from the queue here, so the wait moves
                // on to the next started activity instead of stopping at it.
                System.out.println("  (started elsewhere: " + shadowOf(app()).getNextStartedActivity() + ")");
                return false;
            }
            return peek != null;
        });
        // The wait guarantees a queued intent with a component, so getComponent() is not null
        // here.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            // The unexpected intent is already taken off the queue when this throws.
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return start(intent);
    }

    /** The activity on top: one the app has just started (shown now), else the given one. */
    static Activity top(Activity activity) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first explicit intent is taken; any later ones stay queued for next() or the
        // next top() call.
        Intent started = shadowOf(app()).getNextStartedActivity();
        // Intents for other apps are dropped and logged until an explicit one or none is left.
        while (started != null && started.getComponent() == null) {
            System.out.println("  (started elsewhere: " + started + ")");
            started = shadowOf(app()).getNextStartedActivity();
        }
        return started == null ? activity : start(started);
    }

    /** The windows on screen: the activity, then the dialogs shown over it. */
    static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The activity's decor view always comes first, so later entries are dialogs and a match
        // found in them wins in tap().
        roots.add(activity.getWindow().getDecorView());
        // The list holds every dialog Robolectric recorded as shown, whatever activity it belongs
        // to; the isShowing check keeps out those already dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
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

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) return;
        // Only non-empty texts are kept, so blank labels and empty fields do not show up in
        // printouts or contains() checks.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    static void tap(Activity activity, String text) {
        View view = null;
        for (View root : windows(activity)) {
            View found = find(root, text);
            // A later window overrides an earlier match, so when a dialog and the activity both
            // show the text, the dialog's view is tapped.
            if (found != null) view = found;
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last to first, so a match drawn later, above the others,
            // is found first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this id, in the topmost window that has it. */
    static void tap(Activity activity, int id) {
        View view = null;
        for (View root : windows(activity)) {
            View found = shown(root, id);
            // As with text, the last window holding the id wins, so a dialog beats the activity
            // beneath it.
            if (found != null) view = found;
        }
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on screen");
        click(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click at a user's pace: the app drops clicks that come within 300 ms (800 ms) of the last. */
    private static void click(View view) {
        UserTap.tap(view);
    }

    /**
     * Depth-first search in child order for a shown view with this id; hidden subtrees are
     * skipped, unlike Activity.findViewById.
     */
    static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The field is looked up in the activity's own window only, with no visibility check, and it
     * must be an EditText or the cast throws.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * From the launcher: agrees to the terms when asked, then logs in by SMS with the code the
     * backend issued to the phone. Returns the screen shown after login.
     */
    static Activity smsLogin(Activity launcher, String phone, Class<?> after) throws Exception {
        // The agree tap happens only when that text is shown, so the method works whether or not
        // the terms dialog appears.
        if (texts(launcher).contains("同意")) tap(launcher, "同意");
        tap(launcher, "手机号验证码登录");
        Activity login = next(LoginDidoActivity.class);
        type(login, R.id.et_input_phone, phone);
        tap(login, R.id.btn_get_auth);
        // The code is read from the server rather than the screen, so the wait ends once the
        // server has recorded a code for this exact phone string.
        waitFor("the SMS code", () -> backend.authCode(phone) != null);
        type(login, R.id.et_input_auth_code, backend.authCode(phone));
        tap(login, R.id.btn_login);
        // The login tap only opens the agreement sheet; the login request is sent after tvAgree.
        tap(login, R.id.tvAgree); // the agreement sheet: agree and log in
        // next() throws unless the page the app starts after login is of class after.
        return next(after);
    }

    /** Fills the first-login health assessment (defaults, a life habit) and goes on to the main screen. */
    static Activity assessment(Activity activity) throws Exception {
        // Each tap idles the looper, so every step's page is in place before the next tap.
        tap(activity, R.id.btn_confirm); // the intro
        tap(activity, R.id.ll_birthday_select);
        // The date picker opens on today, so confirming it right away keeps the birthday at
        // today's date.
        tap(activity, "确认"); // today's date
        tap(activity, R.id.btn_next_step); // sex and birthday
        tap(activity, R.id.btn_next_step); // height
        tap(activity, R.id.btn_next_step); // weight
        waitFor("the life habits", () -> {
            // The tap is repeated on each waiting round until the iv_agree checkbox is shown in
            // any window, dialogs included.
            tap(activity, R.id.ll_life_style);
            return shownAnywhere(activity, R.id.iv_agree);
        });
        tap(activity, R.id.iv_agree);
        tap(activity, R.id.btn_next_step); // saves the record
        waitFor("the result", () -> shownAnywhere(activity, R.id.tv_bmi));
        // the rulers' defaults, 160 cm and 50 kg: BMI 19.5, a normal weight
        waitFor("the BMI's category", () -> "正常".equals(((TextView) activity.findViewById(R.id.tv_reference)).getText().toString()));
        tap(activity, R.id.btn_next_step);
        // next() throws unless the main screen is the activity started after the result page.
        return next(com.renrilin.health.ui.MainFragmentActivity.class);
    }

    /**
     * True when any window, the activity or a showing dialog, has a shown view with this id.
     */
    static boolean shownAnywhere(Activity activity, int id) {
        for (View root : windows(activity)) {
            if (shown(root, id) != null) return true;
        }
        return false;
    }

    /**
     * The header carries the activity's class name, followed by the visible texts, each on its own
     * indented line.
     */
    static void print(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts(activity)) System.out.println("  " + text);
    }
}
