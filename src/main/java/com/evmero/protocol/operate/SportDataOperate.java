/*
 * Sends the current-steps request and decodes its reply into a SportData for an
 * ISportDataListener. A reply is ignored if it is short, if its second byte is not 0, or if it
 * comes with another kind of listener.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;
import com.evmero.protocol.profile.ProfileConstants;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Today's steps: request {A8, 00}; reply [A8, 00, steps (32-bit), metres (16-bit), kcal (16-bit)],
 * each least significant byte first.
 */
public class SportDataOperate extends BaseOperate {

    public void readSportStep(BluetoothClient client, String mac, BleWriteResponse response) {
        send(ProfileConstants.SPORT_CURRENT_CMD, client, mac, response);
    }

    @Override
    public void handleWithListener(byte[] d, IListener listener) {
        if (d.length < 10 || d[1] != 0 || !(listener instanceof ISportDataListener)) return;
        // Four bytes, least significant first, e.g. 10 27 00 00 hex gives 10000 steps.
        int step = (d[2] & 0xFF) | (d[3] & 0xFF) << 8 | (d[4] & 0xFF) << 16 | (d[5] & 0xFF) << 24;
        // Metres are divided by 1000 before going to SportData, so 1500 becomes 1.5.
        int metres = (d[6] & 0xFF) | (d[7] & 0xFF) << 8, kcal = (d[8] & 0xFF) | (d[9] & 0xFF) << 8;
        ((ISportDataListener) listener).onSportDataChange(new SportData(step, metres / 1000.0, kcal));
    }
}
