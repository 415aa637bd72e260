/*
 * One process-wide WatchOpImpl for the JieLi watch file system. init records the device that
 * getConnectedDevice reports and passes a connection state to the base class; release clears the
 * device.
 */
package com.inuker.bluetooth.library.jieli.dial;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.WatchOpImpl;

/** The JieLi watch file system (dials) of the connected JieLi watch. */
public class WatchManager extends WatchOpImpl {
    private static final WatchManager instance = new WatchManager();
    private BluetoothDevice device;

    public static WatchManager getInstance() {
        return instance;
    }

    /** Opens the file system of device; OnWatchCallback.onWatchSystemInit tells the outcome. */
    public void init(BluetoothDevice device) {
        this.device = device;
        // A null device passes 0, any other device passes 1.
        notifyBtDeviceConnection(device, device != null ? 1 : 0);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return device;
    }

    @Override
    public void release() {
        super.release();
        // Cleared after the base release, so getConnectedDevice returns null until init runs
        // again.
        device = null;
    }
}
