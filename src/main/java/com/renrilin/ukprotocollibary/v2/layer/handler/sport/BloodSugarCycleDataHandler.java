/*
 * Decodes blood sugar measurement cycles, 16 bytes each, into JWBloodSugarCycleInfo objects and
 * hands the batch to the sync data listener. Each record carries a start time, a 32-bit day-status
 * mask, a best-result time and an evaluation code, with little-endian seconds counted from
 * 2000-01-01. The end of the cycle is derived from its start, and
 * BloodSugarCycleInfo.convertDayStatusList turns the mask into per-day entries.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 血糖测量周期数据处理
 */
public class BloodSugarCycleDataHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] value) {
        // Payloads that are empty or not whole 16-byte records are dropped without parsing any of
        // them.
        if (value.length < 16 || (value.length % 16 != 0)) {
            return;
        }
        List<JWBloodSugarCycleInfo> list = new ArrayList<>();
        byte[] temp = new byte[16];
        int count = value.length / 16;
        for (int i = 0; i < count; i++) {
            //以16个字节为一组处理
            System.arraycopy(value, i * 16, temp, 0, 16);
            //监测时间 从2000年开始 单位秒，4个字节
            long seconds = (temp[0] & 0xFF) | (temp[1] & 0xFF) << 8 | (temp[2] & 0xFF) << 16 | (temp[3] & 0xFF) << 24;
            //日状态
            int dayStatus = (temp[4] & 0xFF) | (temp[5] & 0xFF) << 8 | (temp[6] & 0xFF) << 16 | (temp[7] & 0xFF) << 24;
            //最佳结果时间 从2000年开始 单位秒，4个字节
            long seconds2 = (temp[8] & 0xFF) | (temp[9] & 0xFF) << 8 | (temp[10] & 0xFF) << 16 | (temp[11] & 0xFF) << 24;
            //评估结果，1 个字节
            int evaluationResult = (temp[12] & 0xFF);
            JWBloodSugarCycleInfo info = new JWBloodSugarCycleInfo();
            // The base date is recomputed for each record and shared by both time fields below.
            long date = DateUtil.getDate(2000, 1, 1);
            long startTime = seconds * 1000 + date;
            //最佳结果测量时间
            long valueTime = 0;
            // A best-result time of zero stays 0 instead of mapping to the base date.
            if (seconds2 != 0) {
                valueTime = seconds2 * 1000 + date;
            }
            // The end is the last second of the day 13 days after the start, giving a 14-day
            // window: a start on the 3rd ends at the last second of the 16th.
            long endTime = DateUtil.getLastSecondOfTheDay(13 * 24 * 3600_000L + startTime);
            info.cycleStartTime = startTime;
            info.cycleEndTime = endTime;
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            info.evaluationResult = evaluationResult;
            info.valueTime = valueTime;
            // The mask is interpreted relative to startTime, so its entries line up with the
            // cycle's days.
            info.dayStatusList = BloodSugarCycleInfo.convertDayStatusList(startTime, dayStatus);
            list.add(info);
        }
        // The list is discarded when no listener is set.
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }
        TransportManager.getInstance().getSyncDataListener().onBloodSugarCycleDataReceived(list);
    }
}
