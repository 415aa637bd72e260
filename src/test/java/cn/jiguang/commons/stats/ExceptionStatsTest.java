/*
 * Checks the exception statistics singleton: ids are counted only while server config 3101 is
 * present, counts are kept per exception type in the cache file, and reportIfDue() turns them into
 * exception_stats events. Both tests call JgTestSupport.start() first and call updateSwitch()
 * after every config() change before recording again.
 */
package cn.jiguang.commons.stats;

import static cn.jiguang.JgTestSupport.config;
import static cn.jiguang.JgTestSupport.statsCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.core.cache.CacheConfig;
import cn.jiguang.commons.device.FileUtils;
import cn.jiguang.events.EventsHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionStatsTest {
    private final ExceptionStats stats = ExceptionStats.getInstance();

    @Test
    public void countsAreSavedAndReportedInSlices() throws Exception {
        JgTestSupport.start();
        // Interval 0 means the report is already due, so reportIfDue() below sends it at once.
        config("{\"3101\":{\"interval\":0}}");
        stats.updateSwitch();
        stats.recordCode(1104, 4242);
        stats.recordCode(1104, 4242);
        stats.recordCode(9999, 4243);
        // Code 1104 counts under type 18, so the two recordings of id 4242 must reach 2; code 9999
        // has no mapping.
        JgTestSupport.await(() -> statsCount("18", "4242") == 2);
        assertFalse("ids outside the code map are ignored",
                FileUtils.readJson(CacheConfig.cacheFileName).toString().contains("4243"));

        stats.reportIfDue();
        // The result text joins the id and its count, so 4242 recorded twice gives 4242_2.
        JgTestSupport.await(() -> reported("18", "4242_2") != null);
        JSONObject slice = reported("18", "4242_2");
        assertEquals(1, slice.getInt("slice_index"));
        assertEquals("exception_stats", slice.getString("type"));
    }

    @Test
    public void threadFlagAndSwitch() throws Exception {
        JgTestSupport.start();
        stats.setThreadEnabled(true);
        stats.recordEvent8(4244);
        stats.clearThreadFlag();
        stats.recordEvent8(4245);
        JgTestSupport.await(() -> statsCount("16", "4244") == 1 && statsCount("8", "4245") == 1);

        config("{}");
        stats.updateSwitch();
        stats.recordEvent8(4246);
        config("{\"3101\":{\"interval\":86400000}}");
        stats.updateSwitch();
        stats.recordEvent8(4247);
        JgTestSupport.await(() -> statsCount("8", "4247") == 1);
        assertEquals("not recorded while config 3101 was absent", 0, statsCount("8", "4246"));
    }

    /**
     * Returns the first received event whose data names the given exception_type and also contains
     * the result text, or null when none does.
     */
    private static JSONObject reported(String type, String result) {
        for (JSONObject event : EventsHelper.received()) {
            String data = event.optString("data");
            if (data.contains("\"exception_type\":\"" + type + "\"") && data.contains(result)) return event;
        }
        return null;
    }
}
