/*
 * Robolectric tests of LocationHelper serving a fix cached in PrefsStore under loc_gps_cache. A
 * fix is returned only when location permission is granted and the location service is on. A
 * stored 0,0 point counts as no fix at all.
 */
package cn.jiguang.commons.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.model.LocationInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    @Test
    public void fetchServesTheStoredFixOnlyWithPermissionAndLocationOn() throws Exception {
        Application app = JgTestSupport.start();
        LocationHelper helper = LocationHelper.getInstance();
        PrefsStore.getInstance().putString("loc_gps_cache",
                new JSONObject().put("lat", 31.2).put("lng", 121.5).put("time", 1000L).toString());

        // The cached fix is present, yet without permission fetchLocation returns null.
        assertNull("no location permission", helper.fetchLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        assertNull("location service off", helper.fetchLocation());

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        LocationInfo info = helper.fetchLocation();
        assertEquals(31.2, info.latitude, 0);
        assertEquals(121.5, info.longitude, 0);
        // The counts for type 7, codes 3018 and 3000, are written later, so the test polls rather
        // than reading once.
        JgTestSupport.await(() -> JgTestSupport.statsCount("7", "3018") > 0 && JgTestSupport.statsCount("7", "3000") > 0);
    }

    @Test
    public void storedZeroPointCountsAsNoFix() throws Exception {
        JgTestSupport.start();
        // Zero latitude and longitude alone make both the prefs reader and getLastKnown return
        // null.
        PrefsStore.getInstance().putString("loc_gps_cache", new JSONObject().put("lat", 0).put("lng", 0).toString());
        assertNull(LocationHelper.getInstance().loadFromPrefs());
        assertNull(LocationHelper.getInstance().getLastKnown(null, "gps"));
    }
}
