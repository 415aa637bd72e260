/*
 * Robolectric tests of Bluetooth scanning. The first test checks that a scan without permissions
 * reports its failure exactly once through the callback. The second checks that the device manager
 * merges repeated results for one address, keeps the latest RSSI and takes the name from the
 * advertisement data.
 */
package cn.jiguang.commons.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.bean.BleInfo;
import cn.jiguang.commons.device.BluetoothUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    @Test
    public void scanWithoutPermissionAnswersOnceWithTheReason() {
        JgTestSupport.start();
        List<String> messages = new ArrayList<>();
        BluetoothUtils.getInstance().startScan(new BluetoothCallback() {
            public void onBleInfo(BleInfo bleInfo) { messages.add("info"); }
            public void onMessage(String message) { messages.add(message); }
        });
        // Exactly one message and no onBleInfo call: the failure path answers only with its
        // reason.
        assertEquals(List.of("prerequisites check failed"), messages);
    }

    @Test
    public void legacyResultsGiveTheAdvertisedNameAndRepeatsMerge() {
        Application app = JgTestSupport.start();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        BluetoothDeviceManager manager = new BluetoothDeviceManager(new BluetoothProfileManager());
        assertTrue(manager.getStatistics().contains("Total unique devices: 0"));

        // The advertisement bytes are length 5, then AD type 9 (complete local name), then four
        // name bytes, so the name is "abcd". Trailing zeros end the data.
        manager.onScanResult(new DeviceScanResult(device, -50, new byte[]{5, 9, 'a', 'b', 'c', 'd', 0, 0}));
        // A second sighting of the same address with no name data: the earlier name is kept and
        // RSSI -40 replaces -50.
        manager.onScanResult(new DeviceScanResult(device, -40, new byte[]{0, 0, 0}));
        // An argument that is not a DeviceScanResult is ignored and not counted as a sighting.
        manager.onScanResult("not a result");
        BleInfo info = manager.buildBleInfo(null);
        assertEquals(1, info.getPeripherals().size());
        assertEquals("abcd", info.getPeripherals().get(0).getName());
        assertEquals(-40, info.getPeripherals().get(0).getRssi());
        // Two sightings: only the two real results count.
        assertTrue(manager.getStatistics().contains("AA:BB:CC:DD:EE:FF: found 2 times"));
    }
}
