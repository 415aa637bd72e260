/*
 * Robolectric tests of the singleton gate that decides whether a data id may be collected. Each
 * test starts authorized and in the foreground, with a login 30 days back and a server config
 * keyed by id. Each id's rules (frequency, max_count, background, rpp, cold_delay, interval)
 * target one check. Ids are kept distinct between tests, so one test's calls don't count against
 * another's in the shared gate.
 */
package cn.jiguang.commons.collect;

import static cn.jiguang.JgTestSupport.config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.core.BaseComponent;
import cn.jiguang.commons.event.EventDispatcher;
import cn.jiguang.helper.CommonHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collection gate: auth, the app's switch, server config, rpp, foreground, frequency and count. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionControllerTest {
    private final DataCollectionController gate = DataCollectionController.getInstance();

    @Before
    public void setUp() throws Exception {
        JgTestSupport.start();
        // The login time is the server time the rpp checks measure from; 30 days back puts it
        // outside a 7 day window.
        CommonHelper.onLogin(System.currentTimeMillis() - 30L * 86400000L);
        // Values are milliseconds: rpp 604800000 is 7 days, frequency 60000 is 60 s, interval
        // 3600000 is 1 h. 1106 has no rules here yet still passes the rpp check, and 1502 supplies
        // the location topic's interval.
        config("{\"7001\":{}, \"7002\":{\"frequency\":-1}, \"7003\":{\"max_count\":2}, \"7004\":{\"background\":0},"
                + "\"7005\":{\"rpp\":604800000}, \"1106\":{}, \"7006\":{\"frequency\":60000}, \"7007\":{\"cold_delay\":5000},"
                + "\"1502\":{\"interval\":3600000}, \"7008\":{}}");
    }

    @Test
    public void allowsOnlyWhenAuthorizedSwitchedOnAndConfigured() {
        assertTrue(gate.shouldCollectData(7001));
        assertFalse("no server config for the id", gate.shouldCollectData(7999));
        // With the second argument true, 7999 passes even though it has no config entry.
        assertTrue("a command skips the config checks", gate.shouldCollectData(7999, true));

        Bundle off = new Bundle();
        // The app switches ids off through a Bundle carrying an int array under DISABLE_DATA_KEY.
        off.putIntArray(CommonHelper.DISABLE_DATA_KEY, new int[]{7008});
        CommonHelper.syncUserConfig(off);
        assertFalse("switched off by the app", gate.shouldCollectData(7008));

        CommonHelper.syncAuthState(false);
        assertFalse(gate.shouldCollectData(7001));
        // shouldCollectAll returns a Boolean object; with auth off it is FALSE even when every
        // flag is false.
        assertEquals(Boolean.FALSE, gate.shouldCollectAll(7001, false, false, false, false, false));
        CommonHelper.syncAuthState(true);
        // Event 18 through EventDispatcher answers TRUE for 7001 once auth is restored, with all
        // flags true.
        assertEquals(Boolean.TRUE, EventDispatcher.onEvent(18, null, null, 7001, true, true, true, true, true));
    }

    @Test
    public void frequencyAndCountRules() throws Exception {
        assertTrue(gate.shouldCollectData(7002));
        // The first call in the process passes and every later one fails.
        assertFalse("frequency -1: once per process", gate.shouldCollectData(7002));

        assertTrue(gate.shouldCollectData(7003));
        assertTrue(gate.shouldCollectData(7003));
        // Two calls succeed, so the third passes the max_count of 2.
        assertFalse("max_count 2", gate.shouldCollectData(7003));

        assertTrue(gate.shouldCollectData(7006));
        assertFalse("within the 60 s gap", gate.shouldCollectData(7006));
        // The fourth flag false skips the frequency check, so 7006 passes again inside the 60 s
        // gap.
        assertTrue("unchecked frequency", (Boolean) gate.shouldCollectAll(7006, true, true, true, false, true));
    }

    @Test
    public void foregroundFlagAndRpp() {
        CommonHelper.syncForegroundState(false);
        assertFalse("background 0 means foreground only", gate.shouldCollectData(7004));
        assertTrue("other ids may collect in background", gate.shouldCollectData(7001));
        CommonHelper.syncForegroundState(true);
        assertTrue(gate.shouldCollectData(7004));

        // 30 days since login exceeds the 7 days of 7005's rpp.
        assertFalse("30 days since server time is outside a 7 day rpp", gate.isInRpp(ConfigManager.getInstance().getConfig(7005)));
        CommonHelper.onLogin(System.currentTimeMillis() - 3L * 86400000L);
        // 3 days since login is within 7 days.
        assertTrue(gate.isInRpp(ConfigManager.getInstance().getConfig(7005)));
        assertTrue("1106 has at least 7 days rpp", gate.isInRpp(ConfigManager.getInstance().getConfig(1106)));
        assertFalse("no rpp configured", gate.isInRpp(ConfigManager.getInstance().getConfig(7001)));
        assertFalse(gate.shouldCollectData(7005));
        CommonHelper.onLogin(0);
        assertTrue("unknown server time counts as in rpp", gate.isInRpp(ConfigManager.getInstance().getConfig(7005)));
    }

    @Test
    public void taskDelayAndTopicInterval() {
        // On the first call for a tag the cold_delay of 5000 is added to the base 1000, giving
        // 6000. Later calls with the same tag get the base only.
        assertEquals("cold delay on the first call per tag", 6000, gate.calcTaskDelay("t7007", 7007, 1000));
        assertEquals(1000, gate.calcTaskDelay("t7007", 7007, 1000));
        assertEquals("no config: the base delay", 1000, gate.calcTaskDelay("t7999", 7999, 1000));
        assertEquals(-1, gate.getConfigId("none"));
        assertEquals(0, gate.getDefaultDelay("none"));
        // location has a built-in default delay of 10000 ms without any config.
        assertEquals(10000, gate.getDefaultDelay("location"));

        long now = System.currentTimeMillis();
        assertFalse("unmapped topic", gate.shouldCollectTopic("none", now));
        // Recording a report for location now starts its interval: now plus 60 s is inside 1 h,
        // now plus 2 h is past it.
        BaseComponent.updateReportTime("location");
        assertFalse("within the 1 h interval", gate.shouldCollectTopic("location", now + 60000));
        assertTrue(gate.shouldCollectTopic("location", now + 2 * 3600000L));
    }
}
