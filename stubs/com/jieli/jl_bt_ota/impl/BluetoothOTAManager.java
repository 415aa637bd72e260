// Stand-in for JieLi's OTA SDK manager (com.jieli.jl_bt_ota, vendor AAR, not served): keeps the link state its subclass reports and answers queries from it; the RCSP wire protocol and firmware transfer are not reproduced.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BluetoothOTAManager {
    private BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private TargetInfoResponse targetInfo;
    private int mtu = 23;

    public BluetoothOTAManager(Context context) {
    }

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        callbacks.add(callback);
    }

    /** The subclass reports the link: status 1 connected, 0 disconnected, 3 connecting. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        targetInfo = status == 1 ? new TargetInfoResponse(0, "", "", false, 0) : null;
        for (BtEventCallback callback : callbacks) callback.onConnection(device, status);
    }

    /**
     * The body is empty, so data from the device is dropped and targetInfo comes only from the
     * link status, whereas the SDK parses these bytes as its protocol replies.
     */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) this.mtu = mtu;
    }

    /** onSuccess when the device waits for a mandatory upgrade; else onError (code 0/0: it does not). */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        if (targetInfo == null) callback.onError(new BaseError(1, 0, "device not connected"));
        else if (targetInfo.isMandatoryUpgrade()) callback.onSuccess(targetInfo);
        else callback.onError(new BaseError(0, 0, "no mandatory upgrade"));
    }

    public TargetInfoResponse getDeviceInfo() {
        return targetInfo;
    }

    public void release() {
        callbacks.clear();
        targetInfo = null;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);
}
