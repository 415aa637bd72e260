// Stand-in for JieLi's OTA SDK (com.jieli.jl_bt_ota, vendor AAR, not served): remembers the address to reconnect to after an OTA reboot.
package com.jieli.jl_bt_ota.tool;

import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

public class DeviceReConnectManager {
    private String reconnectAddress;

    public DeviceReConnectManager(Context context, BluetoothOTAManager manager) {
    }

    public void setReconnectAddress(String address) {
        this.reconnectAddress = address;
    }
}
