/*
 * Decodes one heart rate packet, which may also carry a body temperature, and reports each reading
 * to the sync data listener as a one-element list. An 8-byte packet holds date, type, minute,
 * second and heart rate. A 12-byte packet inserts a temperature status byte and a 16-bit
 * temperature in tenths before the time fields, and also yields a JWTemperatureInfo. Any other
 * length is ignored, and a zero heart rate suppresses every report from the packet.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.Collections;

public class HeartRateDataHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] value) {
        // Checking the listener first means nothing is parsed when there is no receiver.
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }
        // Only the two known layouts are decoded; null or any other length is ignored.
        if (value == null || !(value.length == 8 || value.length == 12)) {
            return;
        }
        //年
        int year = (value[0] & 0x7E) >> 1;
        // The date bits match the other handlers: bytes 0x30 0x6F give year field 24, month 3 and
        // day 15.
        int month = (value[0] & 0x01) << 3 | (value[1] >> 5) & 0x07;
        int day = value[1] & 0x1F;
        //其它 value[2]
        //心率类型
        int heartRateType = value[3];
        if (value.length == 8) {
            //分
            int minute = ((value[4] << 8) | (value[5] & 0x00FF)) & 0xFFFF;
            //秒
            int second = value[6] & 0x00FF;
            //心率
            int heartRate = value[7] & 0xFF;
            // A zero heart rate ends processing without any report.
            if (heartRate == 0) {
                return;
            }
            long timeMillis = JWBridge.getTime(year, month, day) + minute * 60000 + second * 1000;
            JWHeartRateInfo heartRateInfo = new JWHeartRateInfo();
            heartRateInfo.time = timeMillis;
            heartRateInfo.userID = BaseManager.getInstance().getUserID();
            heartRateInfo.deviceMac = BaseManager.getInstance().getMacAddress();
            heartRateInfo.value = heartRate;
            TransportManager.getInstance().getSyncDataListener().onHeartRateDataReceived(Collections.singletonList(heartRateInfo));
        } else {
            //byte5: 温度状态位；byte6-7: 温度值，需要除以10
            byte b5 = value[5];
            //温度是否已补偿
            boolean temperatureCompensationStatus = ((b5 >> 2) & 0x01) == 1;
            //手表是否佩戴
            boolean isDeviceWear = ((b5 >> 1) & 0x01) == 1;
            //温度是否可测量
            boolean isTemperatureOpen = (b5 & 0x01) == 1;
            // The 0xFFFF mask keeps this in 0-65535, so the check below for zero or less only
            // matches exactly 0.
            int temperatureOriginValue = ((value[6] << 8) | (value[7] & 0x00FF)) & 0xFFFF;
            float temperatureValue;
            //原始值不大于0时温度为0
            if (temperatureOriginValue <= 0) {
                temperatureValue = 0;
            } else {
                // The adjustment below applies only when the device has not already compensated
                // the value.
                if (temperatureCompensationStatus) {
                    //如果温度被补偿了，直接显示温度数据
                    temperatureValue = JWUtils.parserRound(1, (temperatureOriginValue / 10.0f));
                } else {
                    // 368 is 36.8 in tenths; readings at or above it pass through unchanged.
                    if (temperatureOriginValue >= 368) {
                        //不低于36.8度时直接使用原始温度
                        temperatureValue = JWUtils.parserRound(1, (temperatureOriginValue / 10.0f));
                    } else if (isTemperatureOpen && isDeviceWear) {
                        //否则对温度进行人为补偿
                        int diff = 368 - temperatureOriginValue;
                        // The shortfall below 36.8 is divided by 20 with integer division, pulling
                        // low readings close to 36.8. Raw 358 gives diff 10 and 10/20 = 0, so the
                        // result is 36.8. Raw 300 gives diff 68 and 68/20 = 3, so the result is
                        // 36.5.
                        temperatureValue = JWUtils.parserRound(1, ((368 - diff / 20) / 10.0f));
                    } else {
                        // A raw value is kept as is when the sensor is closed or the watch is not
                        // worn.
                        temperatureValue = JWUtils.parserRound(1, (temperatureOriginValue / 10.0f));
                    }
                }
            }

            // In the 12-byte layout the time fields follow the temperature, so the minute sits in
            // bytes 8-9, the second in byte 10 and the heart rate in byte 11.
            int minute = ((value[8] << 8) | (value[9] & 0x00FF)) & 0xFFFF;
            int second = value[10] & 0x00FF;
            int heartRate = value[11] & 0xFF;
            // Returning here also drops the temperature, because that report is built only after
            // the heart rate is sent.
            if (heartRate == 0) {
                return;
            }
            long timeMillis = JWBridge.getTime(year, month, day) + minute * 60000 + second * 1000;
            JWHeartRateInfo heartRateInfo = new JWHeartRateInfo();
            heartRateInfo.time = timeMillis;
            heartRateInfo.userID = BaseManager.getInstance().getUserID();
            heartRateInfo.deviceMac = BaseManager.getInstance().getMacAddress();
            heartRateInfo.value = heartRate;
            TransportManager.getInstance().getSyncDataListener().onHeartRateDataReceived(Collections.singletonList(heartRateInfo));

            // A zero raw temperature sends no temperature report, but the heart rate has already
            // gone out.
            if (temperatureOriginValue == 0) {
                return;
            }
            JWTemperatureInfo temperatureInfo = new JWTemperatureInfo();
            temperatureInfo.time = timeMillis;
            temperatureInfo.userID = BaseManager.getInstance().getUserID();
            temperatureInfo.deviceMac = BaseManager.getInstance().getMacAddress();
            // Compensation status takes the bit 2 compensation flag and wear status takes the wear bit.
            temperatureInfo.compensationStatus = temperatureCompensationStatus;
            temperatureInfo.wearStatus = isDeviceWear;
            temperatureInfo.temperatureValue = temperatureValue;
            // The unadjusted reading is stored alongside the adjusted one, so consumers can
            // compare the two.
            temperatureInfo.temperatureOriginValue = JWUtils.parserRound(1, (temperatureOriginValue / 10.0f));
            TransportManager.getInstance().getSyncDataListener().onTemperatureDataReceived(Collections.singletonList(temperatureInfo));
        }
    }
}
