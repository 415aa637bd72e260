/*
 * Robolectric tests of the commons device helpers: masked file storage, byte codecs and gunzip,
 * bounded maps, keyed delayed tasks, cached battery info and screen-based device type. Each test
 * drives one helper through its static or singleton entry points. It checks the edge cases that
 * callers rely on: null input, missing files, repeated calls and replaced work.
 */
package cn.jiguang.commons.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.model.BatteryInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

/** The commons device helpers: files, codecs, maps, keyed tasks, battery and device type. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    @Test
    public void filesAreMaskedAtRestAndReadBack() throws Exception {
        Application app = JgTestSupport.start();
        // Saved content is stored transformed, so the raw bytes differ from the JSON while
        // readJson restores the original.
        assertTrue(FileUtils.saveToFilesDir("f", "{\"a\":1}"));
        assertEquals(1, FileUtils.readJson("f").getInt("a"));
        byte[] raw = Files.readAllBytes(new File(app.getFilesDir(), "f").toPath());
        assertNotEquals("{\"a\":1}", new String(raw, StandardCharsets.UTF_8));
        // Applying xorString twice returns the input, so the same call masks and unmasks.
        assertEquals("A", FileUtils.xorString(FileUtils.xorString("A")));
        FileUtils.saveJson("f", null);
        assertNull("null json deletes the file", FileUtils.readFile("f"));
        assertEquals("jg_c_4567.cache", FileUtils.getCacheFileName(0));
        // A path that does not exist reports false and does not throw.
        assertFalse(FileUtils.deleteRecursive(new File(app.getFilesDir(), "nope")));
    }

    @Test
    public void codecsAndGunzip() throws Exception {
        assertArrayEquals(new byte[]{4, 5, 6}, XorCodec.xorBytes(new byte[]{0, 0, 0}));
        // Null input gives an empty array, not null.
        assertEquals(0, XorCodec.xorBytes(null).length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("hello", new String(IoUtils.gunzip(out.toByteArray()), StandardCharsets.UTF_8));
        // Null gives null, while bytes without a gzip header raise IOException and not a null
        // result.
        assertNull(IoUtils.gunzip(null));
        try {
            IoUtils.gunzip("x".getBytes(StandardCharsets.UTF_8));
            throw new AssertionError("not gzip");
        } catch (IOException expected) {
        }
    }

    @Test
    public void mapTrimAndComputeOnce() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        for (int i = 0; i < 120; i++) map.put(i, i);
        // 120 entries exceed the limit of 100, so a quarter of 120, namely 30, are removed,
        // leaving 90.
        assertEquals("a quarter of the size before trimming", 30, MapUtils.trimMap(map, 100, 0.25));
        assertEquals(90, map.size());
        // 90 is under the limit, so nothing is removed.
        assertEquals(0, MapUtils.trimMap(map, 100, 0.25));
        assertEquals("v", MapUtils.computeIfAbsent(map, "k", () -> "v"));
        // The supplier runs only for an absent key, so the stored v is returned and w is never
        // used.
        assertEquals("v", MapUtils.computeIfAbsent(map, "k", () -> "w"));
        // A supplier that throws gives null and stores nothing under the key.
        assertNull(MapUtils.computeIfAbsent(map, "e", () -> { throw new IllegalStateException(); }));
        assertFalse(map.containsKey("e"));
    }

    @Test
    public void aKeyedTaskReplacesThePendingOne() {
        JgTestSupport.start();
        StringBuilder ran = new StringBuilder();
        TaskScheduler.getInstance().schedule("k", () -> ran.append("1"), 100);
        // Scheduling under the same key replaces the pending task, so only "2" runs after 100 ms
        // and the key is then cleared.
        TaskScheduler.getInstance().schedule("k", () -> ran.append("2"), 100);
        assertTrue(TaskScheduler.getInstance().hasTask("k"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("2", ran.toString());
        assertFalse(TaskScheduler.getInstance().hasTask("k"));
    }

    @Test
    public void batteryFromTheStickyIntentCachedFiveSeconds() {
        Application app = JgTestSupport.start();
        // Level 45 of scale 50 works out to 90 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        BatteryInfo info = BatteryUtils.getBatteryInfo();
        assertEquals(90, info.level);
        assertEquals(3, info.status);
        assertTrue("full counts as charging", info.charging);
        assertTrue(info.plugged);
        // A second call soon after returns the same cached object.
        assertSame(info, BatteryUtils.getBatteryInfo());
    }

    @Test
    public void deviceTypeFromTheScreen() throws Exception {
        JgTestSupport.start();
        JSONObject phone = DeviceTypeUtils.detectDeviceType();
        assertEquals("phone", 0, phone.getInt("result"));
        // Robolectric's default screen has a smallest width of 320 dp, which reads as a phone.
        assertEquals(320, phone.getJSONObject("evidences").getJSONObject("scr").getInt("sw_dp"));
        // An xlarge screen 800 dp wide is classified as a tablet.
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xlarge");
        assertEquals("tablet", 1, DeviceTypeUtils.detectDeviceType().getInt("result"));
    }
}
