/*
 * Called on the main thread when discovery succeeds and when a connected link closes.
 */
package com.inuker.bluetooth.library.connect.listener;

/** status: BluetoothProfile.STATE_CONNECTED or STATE_DISCONNECTED. */
public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
