/*
 * Runs the weather push job against a virtual watch, starting from the weather page. Before each
 * test a user logs in on the main screen and a new watch connects; `WeatherSupport` then gives the
 * phone a position once the app asks for one. The first test checks the push in °F against the
 * weather host's own forecast. The second test checks three rules: GPS must be on, a sync pushes
 * again only after six hours, and switching off stops pushes. It works by moving the stored push
 * time and calling the view model's weather sync directly.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.open;
import static com.renrilin.health.ui.device.WeatherSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.util.DidoUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.watch.VirtualWatch;

/** Job 70: the weather push to an EVMERO watch (V19), from the weather page opened on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class WeatherJobsTest {
    private VirtualWatch watch;
    private MainFragmentActivity main;

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the shared backend, which also serves the weather host under /thirdparty/.
        BackendServer.shared();
    }

    @Before
    public void pairWatch() throws Exception {
        // Gets an address of its own, different from `WatchJobsTest`'s watch.
        watch = VirtualWatch.start("V19", "D2:00:00:00:02:19", 219, "0000");
        JobsFHSupport.login();
        main = JobsFHSupport.main();
        JobsFHSupport.connect(watch.getAddress());
    }

    @After
    public void close() {
        JobsFHSupport.closeAll();
    }

    /** Job 70: located in Shenzhen Nanshan, push switched on in °F: the watch is set on and °F and gets the weather host's forecast. */
    @Test
    public void weatherReachesTheWatch() throws Exception {
        // The position must be given while the app is asking for it, before the page is opened.
        assertEquals("440305", WeatherSupport.locate(22.54, 113.93));
        Fragment page = open(main, FragmentMainType.FRAGMENT_WEATHER_PUSH);
        assertTrue(page instanceof FragmentWeatherPush);
        // °F is chosen before the switch, so the first push already carries it.
        tap(page, R.id.ll_fahrenheit);
        tap(page, R.id.iv_switch);
        // 16 entries in all: one, then 7 daily entries, then 8 for every third hour (24 / 3).
        waitFor("the forecast on the watch: 7 days and every third of 24 hours", () -> watch.getWeatherEntries().size() == 1 + 7 + 8);
        assertArrayEquals(new byte[]{1, 1}, watch.getSetting("weather"));
        // Asks the host for the same 7-day forecast, using the location id the app stored.
        JsonObject today = WeatherSupport.host("qweather/v7/weather/7d?key=k&location=" + Constant.locationId).getAsJsonArray("daily").get(0).getAsJsonObject();
        int max = today.get("tempMax").getAsInt(), min = today.get("tempMin").getAsInt();
        // Entry 1 is the first day; its temperatures are in °C, then in °F by integer arithmetic:
        // a 30° maximum gives 30 × 9 / 5 + 32 = 86.
        assertTrue(watch.getWeatherEntries().get(1), watch.getWeatherEntries().get(1).startsWith(
                today.get("fxDate").getAsString() + " kind 1 [1, " + max + ", 1, " + min + ", 1, " + (max * 9 / 5 + 32) + ", 1, " + (min * 9 / 5 + 32) + ","));
    }

    /**
     * Job 70's rules: with GPS off the push can't be switched on; on, a device sync pushes again only when the last push is over
     * 6 hours old; switched off, the watch is told so and no sync pushes.
     */
    @Test
    public void pushNeedsGpsComesEverySixHoursAndOffStopsIt() {
        WeatherSupport.locate(31.19, 121.44);
        Fragment page = open(main, FragmentMainType.FRAGMENT_WEATHER_PUSH);
        DidoUserManager user = DidoUserManager.getInstance();
        // GPS is switched off in the location manager reached through the page's own context.
        LocationManager pageLocation = (LocationManager) page.requireContext().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(pageLocation).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(page, R.id.iv_switch);
        assertEquals("请前往设置打开GPS", ShadowToast.getTextOfLatestToast());
        assertFalse(user.getWeatherPushSwitch());
        // The watch still holds both weather bytes at 0.
        assertArrayEquals(new byte[]{0, 0}, watch.getSetting("weather"));

        shadowOf(pageLocation).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(page, R.id.iv_switch);
        waitFor("the forecast on the watch", () -> watch.getWeatherEntries().size() == 16 && user.getPushTime() > 0);
        // Push on, without °F this time, since °F was not chosen.
        assertArrayEquals(new byte[]{1, 0}, watch.getSetting("weather"));
        long pushed = user.getPushTime();
        JobsFHSupport.vm().syncWeather(false);
        // Nothing should arrive while the last push is younger than 6 hours, so the looper and
        // threads run for 3 s and the push time must not change.
        WeatherSupport.runFor(3000);
        assertEquals("no push within 6 hours", pushed, user.getPushTime());
        // Dates the last push 7 hours back, past the 6-hour limit, so the next sync pushes; a new
        // push stores a time that is again at least `pushed`.
        user.savePushTime(pushed - 7 * 3600_000L);
        JobsFHSupport.vm().syncWeather(false);
        waitFor("a push after 6 hours", () -> user.getPushTime() >= pushed);

        tap(page, R.id.iv_switch);
        waitFor("the push off on the watch", () -> watch.getSetting("weather")[0] == 0);
        // With the push time at 0, any push from the sync below would leave a later time behind.
        user.savePushTime(0);
        JobsFHSupport.vm().syncWeather(false);
        WeatherSupport.runFor(3000);
        assertEquals("no push when off", 0, user.getPushTime());
    }
}
