/*
 * Delivered on the main thread; also REQUEST_FAILED when not connected or the characteristic is
 * missing.
 */
package com.inuker.bluetooth.library.connect.response;

/** Result of a write: code 0 (BluetoothClient.REQUEST_SUCCESS) when the device took the bytes. */
public interface BleWriteResponse {
    void onResponse(int code);
}
