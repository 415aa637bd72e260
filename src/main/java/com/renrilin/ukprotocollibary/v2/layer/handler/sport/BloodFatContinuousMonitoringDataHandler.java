/*
 * Decodes a batch of continuous blood-fat readings into info objects and hands the whole list to
 * the sync data listener in one call. The payload is a run of 8-byte records. Each record yields a
 * timestamp counted from the 2000-01-01 base and a fixed-point reading, and is tagged with the
 * current user ID and device MAC from BaseManager.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatContinuousMonitoringInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 血脂连续监测数据处理
 */
public class BloodFatContinuousMonitoringDataHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] data) {
        // Rejects empty payloads and any length that is not whole 8-byte records; a 20-byte
        // payload, for instance, is dropped entirely rather than partly parsed.
        if (data.length < 8 || (data.length % 8 != 0)) {
            return;
        }
        List<JWBloodFatContinuousMonitoringInfo> list = new ArrayList<>();
        // One scratch buffer serves every record, and each iteration overwrites all 8 bytes before
        // reading them.
        byte[] temp = new byte[8];
        int count = data.length / 8;
        for (int i = 0; i < count; i++) {
            System.arraycopy(data, i * 8, temp, 0, 8);
            //监测时间 从2000年开始 单位秒，4个字节
            long seconds = (temp[0] & 0xFF) | (temp[1] & 0xFF) << 8 | (temp[2] & 0xFF) << 16 | (temp[3] & 0xFF) << 24;
            // The little-endian seconds in bytes 0-3 are scaled to milliseconds and added to the
            // base date, so 86400 seconds lands exactly one day after the base.
            long time = DateUtil.getDate(2000, 01, 01) + (seconds * 1000);
            //血脂数据，2个字节
            int value = (temp[4] & 0xFF) << 8 | temp[5] & 0xFF;
            JWBloodFatContinuousMonitoringInfo info = new JWBloodFatContinuousMonitoringInfo();
            info.time = time;
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            // The big-endian value in bytes 4-5 carries two implied decimals: raw 523 becomes 5.23
            // after dividing by 100 and rounding to 2 places.
            info.value = JWUtils.parserRound(2, (value / 100.0f));
            list.add(info);
        }
        // The list is built even when no listener is registered, and in that case it is simply
        // dropped.
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }
        TransportManager.getInstance().getSyncDataListener().onBloodSugarContinuousMonitoringDataReceived(list);
    }
}
