/*
 * Builds a single JWBodyFatInfo from one body composition payload and delivers it both to the
 * function listener and to a waiting request callback. The first 4-byte group is the measurement
 * time, in little-endian seconds since 2000-01-01. Each later group is a tagged metric: an index
 * byte, a 16-bit value in tenths and a byte holding the level and the max level as two nibbles.
 * The callback under key 112 is answered once and then removed, so a later payload reaches only
 * the listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWBodyFatInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

/**
 * @desc: 身体成分数据
 */
public class BodyFatDataHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] value) {
        // At least the time group must be present, and the length must be whole 4-byte groups;
        // otherwise nothing is reported.
        if (value.length < 4 || (value.length % 4 != 0)) {
            return;
        }
        JWBodyFatInfo finalInfo = new JWBodyFatInfo();
        long timeInterval = DateUtil.getDate(2000, 1, 1);
        long seconds = (value[0] & 0xFF) | (value[1] & 0xFF) << 8 | (value[2] & 0xFF) << 16 | (value[3] & 0xFF) << 24;
        finalInfo.time = timeInterval + seconds * 1000;
        finalInfo.userID = BaseManager.getInstance().getUserID();
        finalInfo.deviceMac = BaseManager.getInstance().getMacAddress();

        byte[] temp = new byte[4];
        int count = value.length / 4;
        // Starts at group 1 because group 0 was already consumed as the timestamp.
        for (int i = 1; i < count; i++) {
            //以4个字节为一组处理
            System.arraycopy(value, i * 4, temp, 0, 4);

            int index = temp[0] & 0xFF;
            // Example group 02 01 2C 35: index 2 selects body fat, value 0x012C = 300 gives 30.0,
            // the high nibble gives level 3 and the low nibble gives max level 5.
            int v = (temp[1] & 0xFF) << 8 | (temp[2] & 0xFF);
            float data = JWUtils.parserRound(1, (v / 10.0f));
            //范围等级
            int level = (temp[3] >> 4) & 0x0F;
            //范围
            int maxLevel = (temp[3] & 0x0F);
            // Indexes above 7 are ignored. A repeated index overwrites the earlier group's values,
            // and metrics absent from the payload keep whatever value a new JWBodyFatInfo starts
            // with.
            switch (index) {
                case 0:
                    finalInfo.weight = data;
                    finalInfo.weightLevel = level;
                    finalInfo.weightMaxLevel = maxLevel;
                    break;
                case 1:
                    finalInfo.bmi = data;
                    finalInfo.bmiLevel = level;
                    finalInfo.bmiMaxLevel = maxLevel;
                    break;
                case 2:
                    finalInfo.bodyFat = data;
                    finalInfo.bodyFatLevel = level;
                    finalInfo.bodyFatMaxLevel = maxLevel;
                    break;
                case 3:
                    finalInfo.bodyWater = data;
                    finalInfo.bodyWaterLevel = level;
                    finalInfo.bodyWaterMaxLevel = maxLevel;
                    break;
                case 4:
                    finalInfo.protein = data;
                    finalInfo.proteinLevel = level;
                    finalInfo.proteinMaxLevel = maxLevel;
                    break;
                case 5:
                    finalInfo.boneMass = data;
                    finalInfo.boneMassLevel = level;
                    finalInfo.boneMassMaxLevel = maxLevel;
                    break;
                case 6:
                    finalInfo.muscle = data;
                    finalInfo.muscleLevel = level;
                    finalInfo.muscleMaxLevel = maxLevel;
                    break;
                case 7:
                    finalInfo.bmr = data;
                    finalInfo.bmrLevel = level;
                    finalInfo.bmrMaxLevel = maxLevel;
                    break;
            }
        }
        // The listener is notified before the pending request, so both receive the same object.
        TransportManager.getInstance().getFunctionListener().onBodyFatDataReceived(finalInfo);
        SparseArray<SendPacketCallback> sendPacketCallbackMap = TransportManager.getInstance().getCallbackMap();
        //回复等待中的112号命令回调，并移除
        SendPacketCallback sendPacketCallback = sendPacketCallbackMap.get(112);
        if (sendPacketCallback != null) {
            sendPacketCallback.onResponse(finalInfo);
            // Removing the entry prevents the same request from being answered again by a later
            // body-fat payload.
            sendPacketCallbackMap.remove(112);
        }
    }
}
