/*
 * Decodes the device's capability reply into a JWDeviceFunctionInfo of feature flags and delivers
 * it to the callback under key 4, removing that entry afterward. Bytes 0 to 3 form the first mask,
 * with byte 3 holding the lowest features. Replies of eight or more bytes add a second block in
 * bytes 4 to 7. A reply shorter than four bytes still triggers the callback with an unfilled
 * object.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWDeviceFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class DeviceFunctionHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        JWDeviceFunctionInfo deviceFunction = new JWDeviceFunctionInfo();
        if(rspData.length>=4){
            // Bit n of byte 3 maps to the nth feature here. For example, byte 3 = 0x30 sets step
            // (bit 4) and sleep (bit 5) and leaves the other six false.
            deviceFunction.earPhone = (rspData[3]&0x01)==1;// 耳机
            deviceFunction.bpDetection = ((rspData[3]>>1)&0x01)==1;// 血压监测
            deviceFunction.rate = ((rspData[3]>>2)&0x01)==1;// 心率
            deviceFunction.disturb = ((rspData[3]>>3)&0x01)==1;// 勿扰
            deviceFunction.step = ((rspData[3]>>4)&0x01)==1;// 步数
            deviceFunction.sleep = ((rspData[3]>>5)&0x01)==1;// 睡眠
            deviceFunction.weChatRun = ((rspData[3]>>6)&0x01)==1;// 微信运动
            deviceFunction.lightDuration = ((rspData[3]>>7)&0x01)==1;// 亮屏时长

            // Byte 2 holds the next eight features, starting at bit 0.
            deviceFunction.notifyReminder = (rspData[2]&0x01)==1;// 消息提醒
            deviceFunction.screenTheme = ((rspData[2]>>1)&0x01)==1;// 屏幕主题
            deviceFunction.turnLight = ((rspData[2]>>2)&0x01)==1;// 翻腕亮屏
            deviceFunction.multiLanguage = ((rspData[2]>>3)&0x01)==1;// 多语言
            deviceFunction.hourSystem = ((rspData[2]>>4)&0x01)==1;// 12/24小时系统
            deviceFunction.unitSystem = ((rspData[2]>>5)&0x01)==1;// 公制英制
            deviceFunction.ota = ((rspData[2]>>6)&0x01)==1;// ota升级
            deviceFunction.nfc = ((rspData[2]>>7)&0x01)==1;// nfc

            // Byte 1 follows the same bit-0-first order for the next eight features.
            deviceFunction.multiSport = (rspData[1]&0x01)==1;// 多种运动
            deviceFunction.stepWatch = ((rspData[1]>>1)&0x01)==1;// 秒表
            deviceFunction.countDown = ((rspData[1]>>2)&0x01)==1;// 倒计时
            deviceFunction.rateReminder = ((rspData[1]>>3)&0x01)==1;// 心率提醒
            deviceFunction.cameraControl = ((rspData[1]>>4)&0x01)==1;// 相机控制
            deviceFunction.findPhone = ((rspData[1]>>5)&0x01)==1;// 找电话
            deviceFunction.findDevice = ((rspData[1]>>6)&0x01)==1;// 寻找设备
            deviceFunction.lightControl = ((rspData[1]>>7)&0x01)==1;// 亮度控制
            // Byte 0 uses all eight bits, ending with baseSwitch in bit 7, so the first mask
            // covers 32 features.
            deviceFunction.musicControl = (rspData[0]&0x01)==1;// 音乐控制
            deviceFunction.volumeControl = ((rspData[0]>>1)&0x01)==1;//音量控制
            deviceFunction.alarm = ((rspData[0]>>2)&0x01)==1;// 闹钟
            deviceFunction.longSitReminder = ((rspData[0]>>3)&0x01)==1;// 久坐提醒
            deviceFunction.eventReminder = ((rspData[0]>>4)&0x01)==1;// 事件提醒
            deviceFunction.autoLock = ((rspData[0]>>5)&0x01)==1;// 自动锁定
            deviceFunction.appSportRateDetect = ((rspData[0]>>6)&0x01)==1;// 应用对支持运动心率检测
            deviceFunction.baseSwitch = ((rspData[0]>>7)&0x01)==1;// 基础开关
            // The extension is read only when bytes 4 to 7 all exist. A five-to-seven-byte reply
            // is decoded as if it held only the first mask.
            if (rspData.length>=8){
                // Extension bits are read from bit 7 downward, but each field still owns a fixed
                // bit. For example, byte 4 = 0x81 sets todayAdjust and spo2Measure.
                deviceFunction.todayAdjust = ((rspData[4]>>7)&0x01)==1;// 设置今日总的步数、总的卡路里、总的运动时长
                deviceFunction.sleepAdjust = ((rspData[4]>>6)&0x01)==1;// 设置睡眠调节
                deviceFunction.temperature = ((rspData[4]>>5)&0x01)==1;// 体温
                deviceFunction.bp2 = ((rspData[4]>>4)&0x01)==1;// 血压2
                deviceFunction.alarm2 = ((rspData[4]>>3)&0x01)==1;// 支持添加闹钟2
                deviceFunction.customUi = ((rspData[4]>>2)&0x01)==1;// 支持自定义UI表盘
                deviceFunction.downloadUi = ((rspData[4]>>1)&0x01)==1;// 是否支持下载UI
                deviceFunction.spo2Measure = (rspData[4]&0x01)==1;// spO2测量

                deviceFunction.modeUpgrade = ((rspData[5]>>7)&0x01)==1;// 模式升级
                deviceFunction.sleepQuality2 = ((rspData[5]>>6)&0x01)==1;// 睡眠质量2
                deviceFunction.sportRate2 = ((rspData[5]>>5)&0x01)==1;// 运动心率2
                deviceFunction.rateTempPressure = ((rspData[5]>>4)&0x01)==1;// 心率体温度和压力
                deviceFunction.spo2Continuous = ((rspData[5]>>3)&0x01)==1;// SpO2连续
                deviceFunction.ecgFunction = ((rspData[5]>>2)&0x01)==1;// EcG功能
                deviceFunction.deviceStateSync = ((rspData[5]>>1)&0x01)==1;// 设备状态同步
                deviceFunction.addressBook = ((rspData[5])&0x01)==1;// 通讯录

                // Byte 6 follows the same top-down order; its bit 1 marks date-format support.
                deviceFunction.rtkHrv = ((rspData[6]>>7)&0x01)==1;// rtk hrv
                deviceFunction.rtkBp3 = ((rspData[6]>>6)&0x01)==1;// rtk bp3
                deviceFunction.bloodSugar = ((rspData[6]>>5)&0x01)==1;// 血糖
                deviceFunction.hypoxia = ((rspData[6]>>4)&0x01)==1;// 缺氧
                deviceFunction.highHrv = ((rspData[6]>>3)&0x01)==1;// 高hrv
                deviceFunction.sleepAll = ((rspData[6]>>2)&0x01)==1;// 睡眠所有
                deviceFunction.deviceDateFormat = ((rspData[6]>>1)&0x01)==1;// 设置日期格式
                deviceFunction.hideQTAndHrv = ((rspData[6])&0x01)==1;// 隐藏QT校准和高hrv的开关

                // Only bit 7 of byte 7 is read; its lower seven bits are ignored.
                deviceFunction.ecgBelt = ((rspData[7]>>7)&0x01)==1;// ecg胸带
            }
        }
        // Removing key 4 after delivery makes the callback one-shot. With no callback waiting, the
        // decoded flags are discarded.
        SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
        SendPacketCallback callback = callbackSparseArray.get(4);
        if(callback!=null){
            callback.onResponse(deviceFunction);
            callbackSparseArray.remove(4);
        }
    }
}
