/*
 * Reads and writes the screen brightness schedule: a time window, a level inside it, a level
 * outside it and an auto flag. settingScreenLight sends a 0xB1 packet in mode 1 carrying the
 * setting. readScreenLight sends mode 2 with no payload. receiveData decodes each reply into both
 * an operation status and a setting and passes them to the listener it is given, without storing
 * that listener.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IScreenLightListener;
import com.evmero.protocol.model.datas.ScreenLightData;
import com.evmero.protocol.model.enums.EScreenLight;
import com.evmero.protocol.model.settings.ScreenSetting;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * 屏幕亮度
 */
public class ScreenLightOperate extends BaseOperate {


    /**
     * Byte 2 says which operation the reply answers (1 for setting, 2 for read), and byte 1 says
     * whether it worked (1 is success, anything else is failure). Any other operation value, or a
     * reply under 9 bytes, gives UNKONW.
     */
    public static EScreenLight parseScreenLight(byte[] value) {

        if (value.length < 9) {//读取应该是9个数字
            return EScreenLight.UNKONW;
        }
        byte status = value[1];
        byte dir = value[2];
        if (dir == 1) {//设置
            if (status == 1) {
                return EScreenLight.SETTING_SUCCESS;
            } else {
                return EScreenLight.SETTING_FAIL;
            }
        } else if (dir == 2) {//读取
            if (status == 1) {
                return EScreenLight.READ_SUCCESS;
            } else {
                return EScreenLight.READ_FAIL;
            }
        }

        return EScreenLight.UNKONW;

    }

    /**
     * A reply under 9 bytes gives a null setting. Bytes 3 to 8 hold the start hour, start minute,
     * end hour, end minute, level and other level.
     */
    private ScreenSetting parseScreenSetting(byte[] value) {

        ScreenSetting setting = null;


        if (value.length < 9) {
            return setting;
        }

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);

        int startHour = intArr[3];
        int startMinute = intArr[4];
        int endHour = intArr[5];
        int endMinute = intArr[6];
        int level = intArr[7];
        int otherLevel = intArr[8];

        setting = new ScreenSetting(startHour, startMinute, endHour, endMinute, level, otherLevel);

        // The tail is optional. For replies of 10 to 20 bytes, byte 9 is the auto flag, and from
        // 11 bytes on, byte 10 is the maximum level; longer replies skip both.
        if (value.length > 9 && value.length <= 20) {
            int auto = intArr[9];
            setting.setAuto(auto);
            if (value.length > 10) {
                setting.setMaxLevel(intArr[10]);
            }
        }


        return setting;
    }


    byte readMode = 2;

    private byte[] buildSettingPacket(ScreenSetting setting, byte mode) {
        byte[] dataByte = new byte[20];
        //包头
        dataByte[0] = (byte) 0xB1;
        dataByte[1] = mode;

        // Read mode sends only the header and the mode, and so does a null setting in any other
        // mode. Otherwise bytes 2 to 8 each take element 3 of intToBytes' result for one field,
        // and bytes 9 to 19 stay zero.
        if (mode == readMode) {
            return dataByte;
        } else {
            if (setting == null) {
                return dataByte;
            }
            dataByte[2] = VpBleByteUtil.intToBytes(setting.getStartHour())[3];
            dataByte[3] = VpBleByteUtil.intToBytes(setting.getStartMinute())[3];
            dataByte[4] = VpBleByteUtil.intToBytes(setting.getEndHour())[3];
            dataByte[5] = VpBleByteUtil.intToBytes(setting.getEndMinute())[3];
            dataByte[6] = VpBleByteUtil.intToBytes(setting.getLevel())[3];
            dataByte[7] = VpBleByteUtil.intToBytes(setting.getOtherLeverl())[3];

            dataByte[8] = VpBleByteUtil.intToBytes(setting.getAuto())[3];

            return dataByte;

        }


    }

    /**
     * 发送数据到蓝牙
     */
    @Override
    public void settingScreenLight(BluetoothClient mClient, String mac, BleWriteResponse response, ScreenSetting screenSetting) {
        super.settingScreenLight(mClient, mac, response, screenSetting);
        // Mode 1 matches the setting code that parseScreenLight expects in byte 2 of the reply.
        byte[] data = buildSettingPacket(screenSetting, (byte) 0x01);
        super.send(data, mClient, mac, response);
    }

    @Override
    public void receiveData(byte[] value, IListener iListener) {
        EScreenLight screenLight = parseScreenLight(value);
        // The setting is null for replies under 9 bytes and is still passed to ScreenLightData.
        ScreenSetting setting = parseScreenSetting(value);
        ScreenLightData data = new ScreenLightData(screenLight, setting);
        IScreenLightListener iScreenLightListener = (IScreenLightListener) iListener;
        iScreenLightListener.onScreenLightDataChange(data);

    }

    @Override
    public void readScreenLight(BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.readScreenLight(mClient, mac, response);
        byte[] data = buildSettingPacket(null, readMode);
        super.send(data, mClient, mac, response);
    }
}
