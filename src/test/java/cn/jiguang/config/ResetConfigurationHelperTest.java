/*
 * Covers two parts of ResetConfigurationHelper: range filtering of reset items, and the persisted
 * delay counter of DelayedTaskHelper. resetsLimit seeds one key in the limit preferences, applies
 * a one-item configs list and reports whether the key is gone, so each assertion isolates one
 * range rule. The delay test calls scheduleDelayed under one key with different fourth arguments
 * and advances the virtual main looper to fire the task.
 */
package cn.jiguang.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.jiguang.JgTestSupport;
import cn.jiguang.store.DelayCountStore;
import cn.jiguang.utils.DelayedTaskManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ResetConfigurationHelperTest {
    /** Resets "limit" with the given item fields; true when the limit settings were cleared. */
    private static boolean resetsLimit(Application app, String item) throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("cn.jiguang.sdk.limit", 0);
        // commit() writes synchronously, so the key exists before resetConfiguration runs.
        prefs.edit().putInt("n", 1).commit();
        ResetConfigurationHelper.resetConfiguration(app, new JSONObject("{\"configs\":[{\"type\":\"limit\"" + item + "}]}"));
        return !prefs.contains("n");
    }

    @Test
    public void resetsOnlyInsideTheVersionRanges() throws Exception {
        Application app = JgTestSupport.start();
        assertTrue("protocol 1 is in [1,5]", resetsLimit(app, ",\"ver_range\":\"[1,5]\""));
        assertFalse(resetsLimit(app, ",\"ver_range\":\"[2,5]\""));
        assertTrue("open upper bound", resetsLimit(app, ",\"ver_range\":\"[1,]\""));
        assertTrue("a malformed range is no constraint", resetsLimit(app, ",\"ver_range\":\"[a,5]\""));
        // An sdk_range on its own is enough to skip the item.
        assertFalse("sdk version 100 outside [1,5]", resetsLimit(app, ",\"sdk_range\":\"[1,5]\""));

        SharedPreferences sis = app.getSharedPreferences("cn.jiguang.sdk.sis", 0);
        sis.edit().putInt("n", 1).commit();
        ResetConfigurationHelper.resetConfiguration(app, new JSONObject("{\"configs\":[{\"type\":\"unknown\"},\"x\",{\"type\":\"sis\"}]}"));
        assertFalse("bad items are skipped, later ones applied", sis.contains("n"));
    }

    @Test
    public void delayedRetriesCountUpWhileTheGapIsLong() {
        Application app = JgTestSupport.start();
        AtomicBoolean ran = new AtomicBoolean();
        // With 0 as the fourth argument nothing is delayed and the t1 counter stays 0; with 100000
        // the task is delayed, the counter becomes 1 and t1 is scheduled.
        assertFalse(ResetConfigurationHelper.DelayedTaskHelper.scheduleDelayed(app, true, 300000, 0, 60000, "t1", () -> ran.set(true)));
        assertEquals(0, DelayCountStore.getCount(app, "t1"));

        assertTrue(ResetConfigurationHelper.DelayedTaskHelper.scheduleDelayed(app, true, 300000, 100000, 60000, "t1", () -> ran.set(true)));
        assertEquals(1, DelayCountStore.getCount(app, "t1"));
        assertTrue(DelayedTaskManager.getInstance().isScheduled("t1"));
        // A repeat call while t1 is pending returns true without incrementing the counter.
        assertTrue("already delayed", ResetConfigurationHelper.DelayedTaskHelper.scheduleDelayed(app, true, 300000, 100000, 60000, "t1", () -> { }));
        assertEquals(1, DelayCountStore.getCount(app, "t1"));

        // idleFor moves looper time forward by 660 s without real waiting, which is enough for the
        // pending task to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(660000));
        assertTrue("runs after about 600 s", ran.get());
        // delayIfNeeded takes an int id and keeps its counter under dy_ followed by the id.
        assertTrue(ResetConfigurationHelper.DelayedTaskHelper.getDyHandler().delayIfNeeded(app, true, 300000, 100000, 60000, 7, () -> { }));
        assertEquals(1, DelayCountStore.getCount(app, "dy_7"));
        // Failing the check also resets the stored counter for t1 to 0.
        assertFalse("gap under two intervals", ResetConfigurationHelper.DelayedTaskHelper.scheduleDelayed(app, true, 300000, 200000, 60000, "t1", () -> { }));
        assertEquals(0, DelayCountStore.getCount(app, "t1"));
    }
}
