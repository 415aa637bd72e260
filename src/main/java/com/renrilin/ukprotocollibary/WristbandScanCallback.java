/*
 * Listener base with empty defaults for scan events; a subclass overrides what it needs, and each
 * found device arrives with its signal strength and parsed ScanRecord.
 */
package com.renrilin.ukprotocollibary;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

/** Scan events of WristbandManager.startScan, on the main thread. */
public abstract class WristbandScanCallback {
    public void onWristbandDeviceFind(BluetoothDevice device, int rssi, ScanRecord scanRecord) {
    }

    public void onLeScanEnable(boolean enable) {
    }

    public void onStartLeScan() {
    }

    public void onStopLeScan() {
    }

    public void onCancelLeScan() {
    }
}
