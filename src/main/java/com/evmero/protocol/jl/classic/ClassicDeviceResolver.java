/*
 * Turns a MAC string into a BluetoothDevice through the default adapter, or returns null when it
 * cannot.
 */
package com.evmero.protocol.jl.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Finds the classic (BR/EDR) side of a JieLi watch, which shares the BLE address.
 */
public class ClassicDeviceResolver {

    public static BluetoothDevice resolve(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // checkBluetoothAddress accepts only upper-case hex pairs joined by colons, so a
        // lower-case string returns null here instead of reaching getRemoteDevice.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return null;
        return adapter.getRemoteDevice(mac);
    }
}
