// Stand-in for the BLE stack's scanner (host): registered VirtualBleDevices are heard by BluetoothLeScanner scans.
package standin.ble;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.List;

/** Robolectric's BluetoothLeScanner shadow, plus the advertisements of the virtual devices. */
@Implements(value = BluetoothLeScanner.class)
public class ShadowBleScanner extends ShadowBluetoothLeScanner {
    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        // The callback type in settings is ignored: matches always come as
        // CALLBACK_TYPE_ALL_MATCHES, never as first-match or match-lost.
        VirtualBleHost.startScan(filters, settings, callback);
    }

    @Implementation
    @Override
    protected void stopScan(ScanCallback callback) {
        super.stopScan(callback);
        VirtualBleHost.stopScan(callback);
    }
}
