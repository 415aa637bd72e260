/*
 * Checks CommonHelper's getters, registration and server-config loading. setUp enables a fixed set
 * of config ids, so a data item is collected only when its id is in that set and consent is on.
 * Collected values are kept in memory and served again after the config is gone. The last test
 * shows initServerConfig loading config asynchronously for the app key found in the manifest
 * meta-data and applying its reset section.
 */
package cn.jiguang.helper;

import static cn.jiguang.JgTestSupport.config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;

import cn.jiguang.JgTestSupport;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.commons.collect.DataManager;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.config.ConfigServer;
import cn.jiguang.identity.UidHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CommonHelper through the event dispatcher into the data manager, the gate and the device helpers. */
@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = JgTestSupport.start();
        // 1013 backs the model getter and 2001 the int read later; 7101 is configured but is not a
        // data id.
        config("{\"1013\":{}, \"1002\":{}, \"1019\":{}, \"2001\":{}, \"7101\":{}}");
    }

    @Test
    public void readsDeviceDataThroughTheGate() {
        assertEquals(Build.MODEL, CommonHelper.getModel());
        assertEquals(Build.MODEL, DataManager.getInstance().getString(1013));
        assertEquals("not a registered data id", null, DataManager.getInstance().getData(7101));
        assertEquals("no server config for 1014", "", CommonHelper.getOsVersionName());
        assertEquals("0*0", CommonHelper.getResolutione());

        // Brand was never read before consent was withdrawn, so there is no stored value and the
        // getter returns empty; once consent is back it is collected.
        JCollectionAuth.setAuth(app, false);
        assertEquals("withdrawn consent: nothing new is collected", "", CommonHelper.getBrand());
        JCollectionAuth.setAuth(app, true);
        assertEquals(Build.BRAND, CommonHelper.getBrand());
    }

    @Test
    public void valuesComeBackFromTheStoreTiers() throws Exception {
        assertEquals(Build.DISPLAY, CommonHelper.getRomVersion());
        // Removing all config after the first read shows that the second read cannot be a new
        // collection.
        config("{}");
        assertEquals("the collected value is served from memory", Build.DISPLAY, CommonHelper.getRomVersion());
        // 2001 is no longer configured and was never collected, so the default 7 is returned.
        assertEquals("fallback when nothing can be collected", 7, DataManager.getInstance().getInt(2001, false, 7));
    }

    @Test
    public void chargingStatusAndRegistration() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app.sendStickyBroadcast(battery);
        // getChargedStatus reads the sticky ACTION_BATTERY_CHANGED intent and returns its plugged
        // extra; -5 is not returned because that intent exists.
        assertEquals(BatteryManager.BATTERY_PLUGGED_AC, CommonHelper.getChargedStatus(-5));

        CommonHelper.onRegister(42L, "pw", "rid");
        assertEquals(42L, UidHelper.getUid(app));

        PackageInfo info = CommonHelper.getPackageInfo(app.getPackageName(), 0);
        assertEquals(app.getPackageName(), info.packageName);
        // isConfigEnabled is true only for ids present in the config set in setUp.
        assertTrue(CommonHelper.isConfigEnabled(1013));
        assertFalse(CommonHelper.isConfigEnabled(7999));
        assertNull("an event without a handler", CommonHelper.sendAction(new Bundle()));
    }

    @Test
    public void serverConfigArrivesAfterInit() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("JPUSH_APPKEY", "key-1");
        // initServerConfig looks up the app key in the application meta-data, and ConfigServer
        // answers with the JSON registered for key-1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        // The reset section uses ver_range [1,5], which includes the protocol version, so the
        // seeded limit preference is cleared; both the config and the reset land asynchronously
        // and are awaited.
        ConfigServer.put("key-1", new JSONObject("{\"7102\":{\"interval\":5},"
                + "\"reset\":{\"configs\":[{\"type\":\"limit\",\"ver_range\":\"[1,5]\"}]}}"));
        app.getSharedPreferences("cn.jiguang.sdk.limit", 0).edit().putInt("n", 1).commit();

        CommonHelper.initServerConfig(app);
        JgTestSupport.await(() -> ConfigManager.getInstance().getConfig(7102) != null);
        assertEquals(5, ConfigManager.getInstance().getConfig(7102).getInterval());
        assertNotNull(CommonHelper.getConfig(7102));
        JgTestSupport.await(() -> !app.getSharedPreferences("cn.jiguang.sdk.limit", 0).contains("n"));
    }
}
