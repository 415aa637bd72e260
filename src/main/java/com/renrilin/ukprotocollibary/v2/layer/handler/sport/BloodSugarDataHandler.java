/*
 * Decodes blood sugar readings, 8 bytes each, into JWBloodSugarInfo objects and reports the batch
 * to the sync data listener. Each record packs the date into bytes 0-1, the minute-of-day into
 * bytes 2-3, the second into byte 4 and a reading in tenths into byte 5.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 血糖数据处理
 */
public class BloodSugarDataHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // A length that is zero or not a multiple of 8 drops the whole payload.
        if (data.length < 8 || (data.length % 8 != 0)) {
            return;
        }
        List<JWBloodSugarInfo> list = new ArrayList<>();
        byte[] temp = new byte[8];
        int count = data.length / 8;
        for (int i = 0; i < count; i++) {
            System.arraycopy(data, i * 8, temp, 0, 8);
            //年
            int year = (temp[0] & 0x7E) >> 1;
            int month = (temp[0] & 0x01) << 3 | (temp[1] >> 5) & 0x07;
            int day = temp[1] & 0x1F;
            //分
            int minute = ((temp[2] << 8) | (temp[3] & 0x00FF)) & 0xFFFF;
            //秒
            int second = temp[4] & 0x00FF;
            //血糖
            int value = temp[5] & 0xFF;
            long timeMillis = JWBridge.getTime(year, month, day) + minute * 60000 + second * 1000;
            JWBloodSugarInfo info = new JWBloodSugarInfo();
            info.setTime(timeMillis);
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            // The single-byte reading has one implied decimal: raw 56 becomes 5.6.
            info.value = JWUtils.parserRound(1, (value / 10.0f));
            list.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }
        TransportManager.getInstance().getSyncDataListener().onBloodSugarDataReceived(list);
    }
}
