/*
 * Runs JieLi RCSP authentication as one process-wide instance. startDevAuthByOTAManager sends the
 * auth request through JLBleDataManager. handleAuthData checks each answer and, on the first valid
 * one, marks the pass and reports the device as connected to JLOTAManager. JLBleDataManager fills
 * device and gatt on attach and calls reset on detach.
 */
package com.inuker.bluetooth.library.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import com.inuker.bluetooth.library.jieli.ota.JLOTAManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.jl_rcsp.impl.RcspAuth;

/**
 * JieLi RCSP device authentication on the JieLi link of a connected watch (device and gatt are set
 * when BluetoothClient finds the JieLi service). Once it passes, the OTA manager is told the
 * device is connected.
 */
public class RcspAuthManager {
    private static final RcspAuthManager instance = new RcspAuthManager();
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    private final RcspAuth rcspAuth = new RcspAuth();
    /**
     * Volatile, so readers on any thread see the latest value.
     */
    private volatile boolean authPass;

    public static RcspAuthManager getInstance() {
        return instance;
    }

    public boolean isAuthPass() {
        return authPass;
    }

    public void startDevAuthByOTAManager(BluetoothDevice device) {
        this.device = device;
        // Cleared first, so a restarted authentication has to pass again.
        authPass = false;
        BluetoothLog.d("RcspAuthManager: start device auth " + device);
        // With no JieLi link, JLBleDataManager only logs and drops the request.
        JLBleDataManager.getInstance().writeDataByBleAsync(rcspAuth.getAuthRequest(device));
    }

    public void handleAuthData(BluetoothDevice device, byte[] data) {
        // Once passed, later data is ignored, so JLOTAManager hears of the connection once per
        // authentication; answers that fail the check are dropped.
        if (authPass || !rcspAuth.checkAuthResponse(device, data)) return;
        authPass = true;
        BluetoothLog.d("RcspAuthManager: device auth passed " + device);
        JLOTAManager.getInstance().handlerBtDeviceConnection(device, BluetoothProfile.STATE_CONNECTED);
    }

    /** The JieLi link is gone. */
    public void reset() {
        authPass = false;
        device = null;
        gatt = null;
    }
}
