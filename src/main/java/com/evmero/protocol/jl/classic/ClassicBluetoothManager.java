/*
 * Starts Android bonding with a device, but skips a null device and any device that is not in
 * BOND_NONE.
 */
package com.evmero.protocol.jl.classic;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * Pairs the phone with the classic (BR/EDR) side of the watch, which the watch then uses for calls
 * and audio.
 */
public class ClassicBluetoothManager {
    /**
     * Built when the class loads, so getInstance needs no lock and always returns this one object.
     */
    private static final ClassicBluetoothManager INSTANCE = new ClassicBluetoothManager();

    public static ClassicBluetoothManager getInstance() {
        return INSTANCE;
    }

    /** Starts bonding unless the device is bonded already; a null device is ignored. */
    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        // A device still in BOND_BONDING is skipped as well, so a repeat call while bonding is
        // under way starts no second bond.
        if (device != null && device.getBondState() == BluetoothDevice.BOND_NONE) device.createBond();
    }
}
