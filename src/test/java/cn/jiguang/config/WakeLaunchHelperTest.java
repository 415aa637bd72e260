/*
 * Checks how handleWakeLaunch treats a launch before and after registration. With uid 0 it writes
 * the launch to wake_launch_cache.json and reports nothing. Once a uid exists it reports the new
 * launch, then the cached one, dispatches a notification_state scene and deletes the cache.
 * wakeStates lists the state of every wake_launch event received so far, so counts are compared
 * against a baseline.
 */
package cn.jiguang.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import cn.jiguang.JgTestSupport;
import cn.jiguang.events.EventsHelper;
import cn.jiguang.helper.CommonHelper;
import cn.jiguang.identity.UidHelper;
import cn.jiguang.scene.SceneDispatcher;
import cn.jiguang.utils.JsonFileCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WakeLaunchHelperTest {
    private static List<Integer> wakeStates() {
        List<Integer> states = new ArrayList<>();
        for (JSONObject event : EventsHelper.received()) {
            if ("wake_launch".equals(event.optString("type"))) states.add(event.optInt("state"));
        }
        return states;
    }

    @Test
    public void cachedUntilRegisteredThenReportedNewestFirst() throws Exception {
        Application app = JgTestSupport.start();
        // Uid 0 is treated as unregistered, which sends the launch to the cache instead of
        // reporting it.
        UidHelper.setUid(0);
        int before = wakeStates().size();
        WakeLaunchHelper.handleWakeLaunch(app, 1, 1000, 1301);
        JSONArray cached = JsonFileCache.read("wake_launch_cache.json").getJSONArray("content");
        assertEquals(1, cached.length());
        assertEquals("more than 300 apart", 1, cached.getJSONObject(0).getInt("state"));
        assertEquals(1, cached.getJSONObject(0).getInt("mode"));
        assertEquals(before, wakeStates().size());

        CommonHelper.onRegister(7L, "pw", "rid");
        // After onRegister sets uid 7, a gap of exactly 300 between the last two arguments gives
        // state 0, while the cached gap of 301 gave state 1.
        WakeLaunchHelper.handleWakeLaunch(app, 1, 1000, 1300);
        List<Integer> states = wakeStates().subList(before, wakeStates().size());
        assertEquals("exactly 300 apart is state 0, then the cached launch", List.of(0, 1), states);
        Bundle scene = SceneDispatcher.dispatched().get(SceneDispatcher.dispatched().size() - 1);
        assertEquals("notification_state", scene.getString("scene"));
        assertEquals(5, scene.getInt("scence"));
        assertNull("cache cleared after the report", JsonFileCache.read("wake_launch_cache.json"));
    }
}
