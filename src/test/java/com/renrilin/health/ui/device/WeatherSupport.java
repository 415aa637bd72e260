/*
 * Helpers for the weather tests, built on `JobsFHSupport`'s waiting and tapping. `locate` waits
 * until the app asks for its place, gives the location manager a GPS fix and returns the district
 * code the view model derives from it. `host` reads a JSON answer from the backend's weather host,
 * so a test can compare it with what the watch got. `runFor` keeps the looper running for a fixed
 * time, to show that nothing arrives, and `tap` clicks a view found inside a page.
 */
package com.renrilin.health.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.backend.BackendServer;

/** A logged-in user on the main screen with a device connected, its place located, and the weather page tapped as the app does. */
final class WeatherSupport {
    private WeatherSupport() {
    }

    /**
     * The application's location manager; `locate` gives its fix here.
     */
    static LocationManager location() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Runs the main looper and the app's threads this long (to see that nothing comes). */
    static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition depends only on the wall clock, so `waitFor` keeps running the looper for
        // the whole span and succeeds just after it ends.
        JobsFHSupport.waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** The weather host stand-in's answer to a GET (path below /thirdparty/). */
    static JsonObject host(String path) throws IOException {
        // The stream is closed by try-with-resources once the JSON is parsed; a failing request
        // throws `IOException` to the test.
        try (InputStream in = new URL(BackendServer.shared().url() + "/thirdparty/" + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The phone's position fix here, once the app asks for the place; returns the district code the app takes from it. */
    static String locate(double lat, double lon) {
        // A fix given before the app asks would have no one to receive it.
        JobsFHSupport.waitFor("the app asking for the place", () -> Boolean.TRUE.equals(JobsFHSupport.vm().getAdLocationRequestLiveData().getValue()));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // Accuracy, time and elapsed-realtime time are all filled in, so the fix is complete as
        // Android's `Location` defines it.
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(location()).simulateLocation(fix);
        // Waits until the view model holds a non-empty district code, worked out from the fix.
        JobsFHSupport.waitFor("the district code", () -> !JobsFHSupport.vm().getAdCodeLiveData().getValue().isEmpty());
        return JobsFHSupport.vm().getAdCodeLiveData().getValue();
    }

    /** A tap at a user's pace on a view of the page. */
    static void tap(Fragment page, int id) {
        // Finds the view in the page's own view tree, not in the whole activity.
        JobsFHSupport.click(page.requireView().findViewById(id));
    }
}
