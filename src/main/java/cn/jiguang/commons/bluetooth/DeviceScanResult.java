/*
 * Holds the device, signal strength and raw record delivered by the legacy scan callback. These
 * share BluetoothScanner's result list with framework ScanResults, and the record array is kept as
 * given.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothDevice;

/** A result of the legacy LE scan (BluetoothAdapter.LeScanCallback). */
public class DeviceScanResult {
    public final BluetoothDevice device;
    public final int rssi;
    public final byte[] scanRecord;

    public DeviceScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }
}
