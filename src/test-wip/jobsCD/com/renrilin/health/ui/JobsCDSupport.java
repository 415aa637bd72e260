package com.renrilin.health.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnClickLongTimeEvent;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.login.LoginDidoViewModel;
import com.renrilin.health.util.SharePreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/** Shared steps of jobs 37-52: accounts, the main screen and its pages, activities, taps and what is shown. */
final class JobsCDSupport {
    private static int phones;
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private JobsCDSupport() {
    }

    static BackendServer backend() throws IOException {
        return BackendServer.shared();
    }

    static String newPhone() {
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
        String before = backend().authCode(phone);
        login.sendAuthCode(phone);
        waitFor("the SMS code", () -> backend().authCode(phone) != null && !backend().authCode(phone).equals(before));
        SharePreferenceUtils.put(MyApplication.getInstance(), "userPhone", "");
        login.userLogin(phone, backend().authCode(phone));
        waitFor("the login", () -> phone.equals(SharePreferenceUtils.get(MyApplication.getInstance(), "userPhone", "")));
    }

    /** The main screen (the screens of an earlier account closed first). */
    static MainFragmentActivity main() {
        return start(MainFragmentActivity.class, new Intent(MyApplication.getInstance(), MainFragmentActivity.class));
    }

    /** Builds and shows an activity as the app's intent names it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        idle();
        return controller.get();
    }

    /** The activity the app started last, which must be of this class, shown. */
    static <T extends Activity> T next(Class<T> type) {
        waitFor("start of " + type.getSimpleName(), () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return start(type, intent);
    }

    /** Closes every activity started here (between accounts). */
    static void closeAll() {
        for (ActivityController<? extends Activity> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        shadowOf(MyApplication.getInstance()).clearNextStartedActivities();
        idle();
    }

    /** Opens a full-screen page the way the app does, through MainViewModel. */
    static void open(MainFragmentActivity main, FragmentMainType type) {
        new ViewModelProvider(main).get(MainViewModel.class).getFragmentMainTypeData().setValue(type);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    static void waitFor(String what, Check condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            try {
                if (condition.holds()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The windows on screen (activities, dialogs, pop-ups), the last on top. */
    static List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (v.isShown()) roots.add(v);
        }
        return roots;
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
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shown(roots.get(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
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
        if (view == null) throw new AssertionError("no view " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        return ((TextView) view).getText().toString();
    }

    /** Taps the shown view with this id, at a user's pace (the app drops clicks within 300/800 ms of the last). */
    static void tap(int id) {
        View view = shown(id);
        if (view == null) throw new AssertionError("no view " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        click(view);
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

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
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
        OnClickEvent.lastTime = 0;
        OnClickLongTimeEvent.lastTime = 0;
        view.performClick();
        idle();
    }

    static void type(int id, String text) {
        View view = shown(id);
        if (view == null) throw new AssertionError("no field " + MyApplication.getInstance().getResources().getResourceEntryName(id) + " on screen: " + texts());
        ((EditText) view).setText(text);
        idle();
    }
}
