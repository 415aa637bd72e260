/*
 * Checks that the first sync after pairing uploads a day of band history, by polling the backend's
 * list endpoints until each holds the expected count. The band is registered and connected inside
 * the test itself, and close unregisters it, settles and shuts the session down.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;

import com.google.gson.JsonObject;
import com.renrilin.health.base.MyApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** The first sync of a HULIN band (P1S) paired in a fresh process: the band SDK and UKManager keep what they synced for the process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BandSyncJobsTest {
    /**
     * Each test instance gets a fresh band, registered in the test and unregistered in close.
     */
    private final UkBand band = new UkBand(11);

    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @After
    public void close() {
        VirtualBleHost.unregister(band);
        JobsFHSupport.settle();
        JobsFHSupport.closeAll();
    }

    /** Job 81: the sync after pairing uploads the band's last 24 hours: steps, every half-hour's heart rate, blood pressure, SpO2, a workout. */
    @Test
    public void syncUploadsTheBandHistory() throws Exception {
        VirtualBleHost.register(band);
        login();
        JobsFHSupport.main();
        JobsFHSupport.connect(band.getAddress());
        // 48 heart-rate records are one per half hour over 24 hours; because records() covers two
        // calendar dates, history that crosses midnight is still counted.
        waitFor("the uploads", () -> records("stepData/getStepDataList", "stepDataList") > 0 && records("hrpData/getHrpDataList", "hrpDataList") == 48
                && records("bpData/getBpDataList", "bpDataList") == 4 && records("spo2Data/getSpo2DataList", "spo2DataList") == 4 // one every six hours
                && sports() == 1);
    }

    private static int sports() {
        try {
            JsonObject all = JobsFHSupport.get("sportData/getSportDataAllList").getAsJsonObject().getAsJsonObject("sportDataAll");
            // A missing sportDataAll object counts as no workouts, so the wait keeps polling
            // instead of failing.
            return all == null ? 0 : all.get("sportCount").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Records of a day list over yesterday and today. */
    private static int records(String path, String key) {
        int n = 0;
        // Sums yesterday's and today's lists, for example 20 + 28 = 48 heart-rate records when the
        // last 24 hours span two dates; the date is formatted in the default time zone.
        for (long back : new long[]{86_400_000L, 0}) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - back));
            try {
                // An IOException fails the wait at once instead of being retried.
                n += JobsFHSupport.get(path + "?queryDate=" + day + "&queryType=1").getAsJsonObject().getAsJsonArray(key).size();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        return n;
    }
}
