/*
 * Robolectric tests of WifiUtils. Scan results are filtered to named, reachable networks with a
 * frequency, deduplicated by BSSID at the strongest level, and sorted strongest first. Without
 * permissions every getter returns its empty value and error counts are recorded. Integer IPs
 * convert as little-endian dotted quads.
 */
package cn.jiguang.commons.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import cn.jiguang.JgTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilsTest {
    /**
     * Builds a ScanResult by setting its public fields directly.
     */
    private static ScanResult scan(String ssid, String bssid, int level, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void scanResultsAreFilteredDedupedAndSortedStrongestFirst() {
        Application app = JgTestSupport.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Of seven results, home appears twice and the -40 one is kept. The empty and "<unknown
        // ssid>" names are dropped, as are the -120 dBm and zero-frequency entries. That leaves
        // home, then cafe.
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("home", "aa:aa", -70, 2412), scan("home", "aa:aa", -40, 2412), scan("cafe", "bb:bb", -55, 5180),
                scan("", "cc:cc", -30, 2412), scan("<unknown ssid>", "dd:dd", -30, 2412),
                scan("far", "ee:ee", -120, 2412), scan("nofreq", "ff:ff", -50, 0)));

        List list = WifiUtils.getScanResults();
        assertEquals(2, list.size());
        assertEquals("aa:aa", ((ScanResult) list.get(0)).BSSID);
        assertEquals(-40, ((ScanResult) list.get(0)).level);
        assertEquals("bb:bb", ((ScanResult) list.get(1)).BSSID);
    }

    @Test
    public void withoutPermissionNothingIsReadAndTheErrorsAreCounted() throws Exception {
        JgTestSupport.start();
        assertNull(WifiUtils.getScanResults());
        assertNull(WifiUtils.getDns1());
        assertEquals(-1, WifiUtils.getSignalLevel());
        assertTrue(WifiUtils.getConfiguredNetworks().isEmpty());
        // The counts for type 14, codes 3017 and 3022, are written later, hence the poll.
        JgTestSupport.await(() -> JgTestSupport.statsCount("14", "3017") > 0 && JgTestSupport.statsCount("14", "3022") > 0);
    }

    @Test
    public void ipAddressesAreLittleEndianAndZeroIsEmpty() {
        // 16885952 is 0x0101A8C0; reading its bytes lowest first gives 192, 168, 1, 1.
        assertEquals("192.168.1.1", WifiUtils.intToIp(16885952));
        assertEquals("", WifiUtils.intToIp(0));
    }
}
