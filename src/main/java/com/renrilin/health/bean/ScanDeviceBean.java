/*
 * Pairs a Bluetooth device found in a scan with a device entry from a GetDeviceListResult. Both
 * references are fixed at construction, and neither is checked for null.
 */
package com.renrilin.health.bean;

import android.bluetooth.BluetoothDevice;

import com.renrilin.health.network.result.GetDeviceListResult;

public class ScanDeviceBean {
    private final BluetoothDevice bluetoothDevice;
    private final GetDeviceListResult.DataDTO.DeviceListDTO deviceListDTO;

    public ScanDeviceBean(BluetoothDevice bluetoothDevice, GetDeviceListResult.DataDTO.DeviceListDTO deviceListDTO) {
        this.bluetoothDevice = bluetoothDevice;
        this.deviceListDTO = deviceListDTO;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public GetDeviceListResult.DataDTO.DeviceListDTO getDeviceListDTO() {
        return deviceListDTO;
    }
}
