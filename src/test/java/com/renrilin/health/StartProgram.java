/*
 * Launches the app under Robolectric with the backend server up and a band, a sleep-aid device and
 * a watch registered, then takes a new user through SMS login and the health assessment, printing
 * each screen's visible texts. It then taps each of the five tabs in turn. When a tab opens a page
 * inside the main screen instead of its tab, the test goes back first, so every tap starts from
 * the tab bar.
 */
package com.renrilin.health;

import static com.renrilin.health.StartSupport.print;
import static com.renrilin.health.StartSupport.tap;

import android.app.Activity;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.assessment.HealthAssessmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ble.VirtualBleHost;
import standin.band.UkBand;
import standin.sleepaid.X20Device;
import standin.watch.VirtualWatch;

/**
 * Starts the program under Robolectric from its launcher, with the backend stand-in on 127.0.0.1
 * and a band, a watch and a sleep-aid device on the virtual air, and prints what is on screen:
 * the launcher, then (SMS login with the code the backend issued to -Dstart.phone) the first-login
 * assessment and the main screen with each of its five tabs.
 * Run: {@code mvn -B test -Dtest=StartProgram}
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StartProgram {
    /** Before the application is made: its base URLs are read once, from the health.server setting. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Calling backend() here starts the server before the test's application is created.
        System.out.println("backend stand-in at " + StartSupport.backend().url());
    }

    @Test
    public void start() throws Exception {
        // The devices are registered before any activity is built, so they are present from the
        // app's first moment.
        VirtualBleHost.register(new UkBand(1));
        VirtualBleHost.register(new X20Device("X20", "C0:20:00:00:00:01", 80));
        VirtualWatch.start("V19", "D2:00:00:00:00:01", 1, "0000");

        Activity launcher = StartSupport.launch();
        print("launcher", launcher);
        // The phone is 13800000001 unless -Dstart.phone is set; next() inside smsLogin throws
        // unless the assessment page follows the login.
        Activity assessment = StartSupport.smsLogin(launcher, System.getProperty("start.phone", "13800000001"), HealthAssessmentActivity.class);
        print("first-login assessment", assessment);
        MainFragmentActivity main = (MainFragmentActivity) StartSupport.assessment(assessment);
        int[] tabs = {R.id.navigation_homepage, R.id.navigation_weight, R.id.navigation_sleep, R.id.navigation_device, R.id.navigation_me};
        for (int tab : tabs) {
            tap(main, tab);
            Activity shown = StartSupport.top(main);
            print("main screen, tab " + main.getResources().getResourceEntryName(tab) + " (page " + main.getCurrentFragment() + ")", shown);
            // shown differs from main when the tab started an activity of its own; that page is
            // only printed, and the next tap still goes to main.
            if (shown == main && main.getCurrentFragment() != FragmentMainType.FRAGMENT_MAIN) {
                main.onBackPressed(); // a first-use page opened instead of the tab: back to the tabs
                StartSupport.waitFor("the tabs", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
            }
        }
    }
}
