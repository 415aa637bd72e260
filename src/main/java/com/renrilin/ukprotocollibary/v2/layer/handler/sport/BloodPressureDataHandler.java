/*
 * Decodes blood pressure readings, 12 bytes each, into JWBloodPressureInfo objects and passes the
 * batch to the sync data listener. Each record packs a date into its first two bytes, a
 * minute-of-day and a second further on, and the low and high pressures in its last two bytes. The
 * date goes through JWBridge.getTime, and the minute and second are added to it as milliseconds.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 血压数据处理
 */
public class BloodPressureDataHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] data) {
        // Any length that is not a positive multiple of 12 discards the whole payload.
        if (data.length < 12 || (data.length % 12 != 0)) {
            return;
        }
        List<JWBloodPressureInfo> list = new ArrayList<>();
        byte[] temp = new byte[12];
        int count = data.length / 12;
        for (int i = 0; i < count; i++) {
            System.arraycopy(data, i * 12, temp, 0, 12);
            //年
            int year = (temp[0] & 0x7E) >> 1;
            int month = (temp[0] & 0x01) << 3 | (temp[1] >> 5) & 0x07;
            int day = temp[1] & 0x1F;
            //跳过temp[2]
            //分
            int minute = ((temp[6] << 8) | (temp[7] & 0x00FF)) & 0xFFFF;
            //秒
            int second = temp[8] & 0x00FF;
            //跳过temp[9]
            //血压低压
            int low = temp[10] & 0xFF;
            //血压高压
            int high = temp[11] & 0xFF;
            // For example, minute 90 and second 30 add 5,430,000 ms to the day start returned by
            // JWBridge.getTime.
            long timeMillis = JWBridge.getTime(year, month, day) + minute * 60000 + second * 1000;
            JWBloodPressureInfo info = new JWBloodPressureInfo();
            info.setTime(timeMillis);
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            info.lowValue = low;
            info.highValue = high;
            list.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }
        TransportManager.getInstance().getSyncDataListener().onBloodPressureDataReceived(list);
    }
}
