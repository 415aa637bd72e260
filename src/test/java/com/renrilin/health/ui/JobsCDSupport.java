/*
 * Test steps for a later group of tests that record every activity they build, so the screens of
 * one account can be closed before the next account logs in. Accounts are made by SMS login and
 * can be given a health assessment, a weight-loss scheme or VIP; each of these ends with a fresh
 * login that refreshes the session. Views are searched across all shown windows, taken from
 * WindowManagerGlobal in the order they were added. The top window is searched first, and later
 * children before earlier ones, so the view a user would see on top wins. Every tap and every wait
 * also runs idle, which destroys activities that have finished.
 */
package com.renrilin.health.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;
import com.renrilin.health.UserTap;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.CreateAliOrderRequestBody;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.CreateAliOrderResult;
import com.renrilin.health.ui.assessment.AssessmentViewModel;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.SharePreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/** Shared steps of jobs 37-52: accounts, the main screen and its pages, activities, taps and what is shown. */
final class JobsCDSupport {
    /**
     * Numbers begin with 135, unlike JobsB2Support's 136, so the two helpers never produce the
     * same phone.
     */
    private static int phones;
    /**
     * Controllers of every activity built through start; idle and closeAll use them to take the
     * activities down.
     */
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private JobsCDSupport() {
    }

    static BackendServer backend() throws IOException {
        return BackendServer.shared();
    }

    static String newPhone() {
        // The counter plus a time-based term in thousands: call 3 with nanoTime ending in 12 gives
        // 13500012003.
        return String.format("135%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
    }

    /** A new account logged in by SMS through the login screen's view model; returns its phone. */
    static String login() throws IOException {
        String phone = newPhone();
        login(phone);
        return phone;
    }

    /** Logs the account of this phone in (registering it on first use); its session replaces the last one. */
    static void login(String phone) throws IOException {
        LoginDidoViewModel login = new LoginDidoViewModel();
        login.isRequestLogin.set(true);
        // The code from before sending is kept, so the wait accepts only a new code even for a
        // phone that has logged in before.
        String before = backend().authCode(phone);
        login.sendAuthCode(phone);
        waitFor("the SMS code", () -> backend().authCode(phone) != null && !backend().authCode(phone).equals(before));
        // The stored phone is cleared, so the wait below passes only once this login has stored it
        // again.
        SharePreferenceUtils.put(MyApplication.getInstance(), "userPhone", "");
        login.userLogin(phone, backend().authCode(phone));
        waitFor("the login", () -> phone.equals(SharePreferenceUtils.get(MyApplication.getInstance(), "userPhone", "")));
    }

    /** The logged-in account's health assessment saved (as on first login), the session refreshed. */
    static void assessed(String phone, int height, float weight) throws IOException {
        SaveHealthRecordRequestBody body = new SaveHealthRecordRequestBody();
        // A fixed profile, sex 1 and a 1990 birthday; only height and weight vary between callers.
        body.setSex(1);
        body.setBirthday("1990-06-15");
        body.setHeight(height);
        body.setWeight(weight);
        AssessmentViewModel assessment = new AssessmentViewModel();
        assessment.getSaveHealthRecordRequestBodyMutableLiveData().setValue(body);
        assessment.saveHealthRecord();
        // Any result, success or not, ends the wait; its content is not checked here.
        waitFor("the assessment", () -> assessment.getSaveHealthRecordResultMutableLiveData().getValue() != null);
        // Logging in again loads the account with the assessment just saved.
        login(phone);
    }

    /** A new account with a generated weight-loss scheme (what the generation page sends), logged in; returns its phone. */
    static String weightPlanUser(int height, float weight, float target) throws IOException {
        String phone = login();
        assessed(phone, height, weight);
        // The scheme repeats the assessment's sex, birthday, height and weight, adds the target
        // weight, a period of 12 and fixed wake and sleep times, and is sent the way the
        // generation page sends it.
        GenerationWeightSchemeRequestBody scheme = new GenerationWeightSchemeRequestBody();
        scheme.setSex(1);
        scheme.setBirthday("1990-06-15");
        scheme.setHeight(height);
        scheme.setIsDiabetesMellitu(0);
        scheme.setWeight(weight);
        scheme.setTargetWeight(target);
        scheme.setTargetStatusId(1);
        scheme.setTargetWeightPeriod(12);
        scheme.setPhysicalActivityIntensityId(1);
        scheme.setWakeUpTime("07:30:00");
        scheme.setSleepStartTime("23:30:00");
        // Sent through the app's own RetrofitRequest call, by way of JobsB1Support.upload.
        com.renrilin.health.jobs.JobsB1Support.upload(h -> RetrofitRequest.generationWeightScheme(scheme, BaseCommonResult.class, h));
        login(phone);
        return phone;
    }

    /** The logged-in account buys a month of VIP (the test marks the order paid, as the payment host would), the session refreshed. */
    static void vip(String phone) throws IOException {
        CreateAliOrderResult[] order = new CreateAliOrderResult[1];
        // Only onResult stores anything; a failure leaves order[0] null, and the wait below then
        // fails after 15 s.
        RetrofitRequest.createAlipayOrder(new CreateAliOrderRequestBody(1), CreateAliOrderResult.class, new RetrofitRequest.ResultHandler<CreateAliOrderResult>() {
            @Override
            public void onResult(CreateAliOrderResult result) {
                order[0] = result;
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
        waitFor("the order", () -> order[0] != null);
        // The order is marked paid on the server directly; false means the server did not find
        // that order id.
        if (!backend().markOrderPaid(order[0].getData().getOrderId())) throw new AssertionError("order not paid");
        login(phone);
    }

    /** The main screen (the screens of an earlier account closed first). */
    static MainFragmentActivity main() {
        // Built through start, so it is recorded in OPEN and can later be taken down by closeAll.
        return start(MainFragmentActivity.class, new Intent(MyApplication.getInstance(), MainFragmentActivity.class));
    }

    /** Builds and shows an activity as the app's intent names it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the whole start-up, and the controller is kept so the activity can be
        // destroyed later.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        idle();
        return controller.get();
    }

    /** The activity the app started last, which must be of this class, shown. */
    static <T extends Activity> T next(Class<T> type) {
        // peek waits without taking the intent; getNextStartedActivity then removes it, and a
        // different activity fails the test.
        waitFor("start of " + type.getSimpleName(), () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return start(type, intent);
    }

    /** Closes every activity started here (between accounts). */
    static void closeAll() {
        for (ActivityController<? extends Activity> c : OPEN) {
            // Activities that idle has already destroyed are skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        // Starts still queued from the closed screens are dropped, so next sees only later starts.
        shadowOf(MyApplication.getInstance()).clearNextStartedActivities();
        idle();
    }

    /** Opens a full-screen page the way the app does, through MainViewModel. */
    static void open(MainFragmentActivity main, FragmentMainType type) {
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        idle();
    }

    /** Runs what is due on the main looper; activities that finished are taken down, as the system would. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not bring a finished activity to onDestroy by itself, so finishing ones
        // are taken down here, and the looper runs again after each teardown.
        for (ActivityController<? extends Activity> c : new ArrayList<>(OPEN)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Cancels the dialog on top, as a tap beside it would. */
    static void tapOutside() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when there is no dialog, or when the latest one is no longer showing.
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog on screen");
        // cancel also runs the dialog's cancel listener, as a tap outside a cancelable dialog
        // would.
        dialog.cancel();
        idle();
    }

    /** How many views with this id are shown (rows of a list, say). */
    static int shownCount(int id) {
        // An array of one, so the recursive count can add to it.
        int[] n = {0};
        for (View root : windows()) count(root, id, n);
        return n[0];
    }

    private static void count(View view, int id, int[] n) {
        // isShown needs the view and all its ancestors visible, so rows of a hidden list are not
        // counted.
        if (!view.isShown()) return;
        if (view.getId() == id) n[0]++;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count(((ViewGroup) view).getChildAt(i), id, n);
        }
    }

    /** Whether the list row showing this text also shows the view with this id. */
    static boolean shownIn(int id, String text) {
        List<View> roots = windows();
        View view = null;
        // Searched from the top window down.
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) view = find(roots.get(i), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        while (view.getParent() instanceof View && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return shown(view, id) != null;
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    static void waitFor(String what, Check condition) {
        // The 15 s are wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the main looper's clock keeps pace with the wait
            // idle also destroys any activity that finished during the step.
            idle();
            try {
                if (condition.holds()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                // The message lists the texts on screen, showing what the app displayed instead.
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + "; on screen: " + texts() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text); // any toast of this test: a screen left open by an earlier test may toast too
    }

    /** The windows on screen (activities, dialogs, pop-ups), the last on top. */
    static List<View> windows() {
        List<View> roots = new ArrayList<>();
        // mViews is read by reflection; its windows come in the order they were added, so dialogs
        // and pop-ups follow the activity beneath them.
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            // Only shown roots are kept, so hidden windows are left out.
            if (v.isShown()) roots.add(v);
        }
        return roots;
    }

    /** The texts of the window on top (a dialog, say). */
    static List<String> topTexts() {
        List<String> out = new ArrayList<>();
        List<View> roots = windows();
        // Throws IndexOutOfBoundsException when no window is shown.
        collect(roots.get(roots.size() - 1), out);
        return out;
    }

    /** The texts a user sees, in window and layout order. */
    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown view with this id, the topmost (last drawn) where several are, or null. */
    static View shown(int id) {
        List<View> roots = windows();
        // The top window is searched first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shown(roots.get(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        // Children are tried from last to first, later-drawn ones first, and a matching descendant
        // wins over the view itself; an id nested inside a view with the same id returns the inner
        // view.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return view.getId() == id ? view : null;
    }

    static String text(int id) {
        View view = shown(id);
        // getResourceEntryName turns the id into its name for the message.
        if (view == null) throw new AssertionError("no view " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        return ((TextView) view).getText().toString();
    }

    /** Taps the shown view with this id, at a user's pace (the app drops clicks within 300/800 ms of the last). */
    static void tap(int id) {
        View view = shown(id);
        if (view == null) throw new AssertionError("no view " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** A slow drag across a view (no fling), as a finger would. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        // Four events: down at the start, a move to the midpoint, a move to the end, and up there.
        float[][] path = {{fromX, fromY, MotionEvent.ACTION_DOWN}, {(fromX + toX) / 2, (fromY + toY) / 2, MotionEvent.ACTION_MOVE}, {toX, toY, MotionEvent.ACTION_MOVE}, {toX, toY, MotionEvent.ACTION_UP}};
        for (int i = 0; i < path.length; i++) {
            // Event times are t, t+400, t+800 and t+1200 ms, so a 600-pixel drag takes 1.2 s, or
            // 500 px/s; the uptime clock itself is not moved.
            MotionEvent e = MotionEvent.obtain(t, t + i * 400L, (int) path[i][2], path[i][0], path[i][1], 0);
            view.dispatchTouchEvent(e);
            // recycle returns each event to the pool once it has been dispatched.
            e.recycle();
        }
        idle();
    }

    /** Turns the first wheel of the picker on top to this row, as a user's swipe would. */
    static void pick(int row) {
        List<View> roots = windows();
        // The top window is searched first, and only the first wheel found in it is turned.
        for (int i = roots.size() - 1; i >= 0; i--) {
            WheelView wheel = wheel(roots.get(i));
            if (wheel != null) {
                wheel.setCurrentItem(row);
                return;
            }
        }
        throw new AssertionError("no picker on screen");
    }

    static WheelView wheel(View view) {
        if (!view.isShown()) return null;
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this text (or its nearest clickable parent), the topmost where several are. */
    static void tap(String text) {
        View view = null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) view = find(roots.get(i), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Taps the row at this position of the first list shown in the window on top that has one. */
    static void tapRow(int position) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            androidx.recyclerview.widget.RecyclerView list = list(roots.get(i));
            if (list != null) {
                // position counts the rows laid out now, as child views, not adapter positions; in
                // a scrolled list child 0 is the first visible row.
                click(list.getChildAt(position));
                return;
            }
        }
        throw new AssertionError("no list on screen");
    }

    private static androidx.recyclerview.widget.RecyclerView list(View view) {
        if (!view.isShown()) return null;
        // An empty RecyclerView is passed over, so a list that has rows, deeper or later in the
        // window, is found instead.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((ViewGroup) view).getChildCount() > 0) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with this text inside the shown view with this id (a list, say). */
    static void tap(int within, String text) {
        View parent = shown(within);
        // The text is searched only under the shown view whose id is within.
        View view = parent == null ? null : find(parent, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + MyApplication.getInstance().getResources().getResourceEntryName(within) + ": " + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children first, in the same order as shown(View, int).
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Every tap runs idle afterwards, so finished activities are taken down before the next
        // step.
        UserTap.tap(view);
        idle();
    }

    static void type(int id, String text) {
        View view = shown(id);
        if (view == null) throw new AssertionError("no field " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        ((EditText) view).setText(text);
        idle();
    }
}
