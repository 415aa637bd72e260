package standin.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBleDevice.class, ShadowBleGatt.class, ShadowBleScanner.class})
public class VirtualBleHostTest {
    static final UUID S = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    @Test
    public void scanFindsTheVirtualDevice() {
        VirtualBleHost.register(new VirtualBleDevice("ECHO-1", "11:22:33:44:55:66") {
            @Override protected Map<UUID, List<UUID>> services() { return Collections.singletonMap(S, Collections.emptyList()); }
            @Override protected void onWrite(UUID service, UUID characteristic, byte[] value) { }
        });
        List<ScanResult> heard = new ArrayList<>();
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(new ScanCallback() {
            @Override public void onScanResult(int type, ScanResult result) { heard.add(result); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ECHO-1", heard.get(0).getDevice().getName());
        assertEquals("ECHO-1", heard.get(0).getScanRecord().getDeviceName());
        assertEquals(S, heard.get(0).getScanRecord().getServiceUuids().get(0).getUuid());
    }
}
