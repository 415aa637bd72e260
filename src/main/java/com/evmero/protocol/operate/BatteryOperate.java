/*
 * Sends the battery query and turns its reply into BatteryData for a battery listener.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.model.datas.BatteryData;
import com.evmero.protocol.profile.ProfileConstants;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Battery read: request {A0, 00}; reply [A0, percent, state].
 */
public class BatteryOperate extends BaseOperate {

    public void readBattery(BluetoothClient client, String mac, BleWriteResponse response) {
        send(ProfileConstants.BATTERY_QUERY_CMD, client, mac, response);
    }

    @Override
    public void handleWithListener(byte[] data, IListener listener) {
        // Short frames and other listener types are dropped without a callback; masking with 0xFF
        // reads both bytes as 0 to 255, so a byte 0xC8 gives 200 rather than -56.
        if (data.length < 3 || !(listener instanceof IBatteryDataListener)) return;
        ((IBatteryDataListener) listener).onDataChange(new BatteryData(data[1] & 0xFF, data[2] & 0xFF));
    }
}
