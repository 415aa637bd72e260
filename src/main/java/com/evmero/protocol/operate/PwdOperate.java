/*
 * Sends the password together with a date, time and time zone, and decodes the device's reply into
 * PwdData, whose contents are then saved through VpSpSaveUtil. sendPwd uses the phone's current
 * clock when no time is given. buildTimePacket then lays out the password, the mode, the seven
 * time bytes from encodeTimeSetting, a set-time flag and a quarter-hour time zone code.
 * receiveData stores the listener and calls handler, which parses the reply with parsePwdData,
 * notifies the listener if one is set, and then saves the result. sendRawData writes
 * caller-supplied bytes unchanged.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 密码
 */
public class PwdOperate extends BaseOperate {

    //写
    byte modeSet = 0;
    //读
    byte modeRead = 1;

    IPwdDataListener pwdDataListener;


    /**
     * 蓝牙字节流转码成APP
     */
    @Override
    public void handler(byte[] value) {
        super.handler(value);
        PwdData pwdData = parsePwdData(value);

        // Notification is skipped when no listener is set, but the save below always runs. This
        // includes a short reply, whose PwdData holds only the UNKNOW status. context comes from
        // the BaseOperate hierarchy.
        if (pwdDataListener != null) {
            pwdDataListener.onPwdDataChange(pwdData);
        }
        //存储设备功能
        VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionA1(pwdData);

    }

    public DeviceTimeSetting getCurrentTimeSetting() {
        // Calendar.getInstance uses the phone's default time zone, so the fields below are local
        // wall-clock values.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to give 1 to 12. HOUR_OF_DAY gives the
        // 24-hour value 0 to 23.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        DeviceTimeSetting timeSetting = new DeviceTimeSetting(year, month, day, hour, minute, second);
        return timeSetting;
    }

    /**
     * 发送数据到蓝牙
     */

    @Override
    public void sendPwd(BluetoothClient mClient, String mac, BleWriteResponse response, String pwd, boolean setTime, DeviceTimeSetting deviceTimeSetting) {
        super.sendPwd(mClient, mac, response, pwd, setTime, deviceTimeSetting);
        // A null time setting means the phone's clock at this moment. The packet is always built
        // in modeSet, so the time block is always filled and setTime only decides the flag byte.
        DeviceTimeSetting timeSetting = deviceTimeSetting;
        if (timeSetting == null) {
            timeSetting = getCurrentTimeSetting();
        }
        byte[] data = buildTimePacket(pwd, modeSet, setTime, timeSetting);
        send(data, mClient, mac, response);
    }

    @Override
    public void sendRawData(BluetoothClient mClient, String mac, BleWriteResponse response, byte[] deviceTimeSetting) {
        super.sendRawData(mClient, mac, response, deviceTimeSetting);
        // The bytes are sent exactly as given, with no header, length check or password added.
        byte[] data = deviceTimeSetting;
        send(data, mClient, mac, response);
    }


    @Override
    public void receiveData(byte[] value, IListener iListener) {
        pwdDataListener = (IPwdDataListener) iListener;
        handler(value);
    }

    public byte[] encodeTimeSetting(DeviceTimeSetting deviceTimeSetting) {
        int year = deviceTimeSetting.getYear();
        int month = deviceTimeSetting.getMonth();
        int day = deviceTimeSetting.getDay();
        int hour = deviceTimeSetting.getHour();
        int minute = deviceTimeSetting.getMinute();
        int second = deviceTimeSetting.getSecond();

        byte[] timeValue = new byte[7];
        //year
        String yearStr = "0" + Integer.toHexString(year);
        byte year0 = VpBleByteUtil.HexStringToBinary(yearStr.substring(0, 2))[0];
        byte year1 = VpBleByteUtil.HexStringToBinary(yearStr.substring(2, 4))[0];
        timeValue[0] = year0;
        timeValue[1] = year1;
        //month day hour minute second
        timeValue[2] = VpBleByteUtil.loUint16((short) month);
        timeValue[3] = VpBleByteUtil.loUint16((short) day);
        timeValue[4] = VpBleByteUtil.loUint16((short) hour);
        timeValue[5] = VpBleByteUtil.loUint16((short) minute);
        timeValue[6] = VpBleByteUtil.loUint16((short) second);

        return timeValue;
    }


    public byte[] buildTimePacket(String pwd, byte mode, boolean setTime, DeviceTimeSetting deviceTimeSetting) {
        // This uses the same decimal parse as the check packet, so a non-numeric password throws
        // NumberFormatException.
        int pwdInt = Integer.parseInt(pwd, 10);
        byte[] dataByteArr = VpBleByteUtil.intToBytes(pwdInt);
        byte[] data = new byte[20];
        //输入密码头
        data[0] = (byte) 0xA1;
        //密码
        data[1] = dataByteArr[3];
        data[2] = dataByteArr[2];
        // Byte 3 carries the mode. In modeRead the packet ends here, leaving bytes 4 to 19 zero.
        data[3] = mode;
        if (mode == modeRead) {
            return data;
        } else {

            // On this path deviceTimeSetting must be non-null, because encodeTimeSetting reads its
            // fields directly.
            byte[] setTimeByte = encodeTimeSetting(deviceTimeSetting);

            //时间设置
            data[4] = setTimeByte[0];
            data[5] = setTimeByte[1];
            data[6] = setTimeByte[2];
            data[7] = setTimeByte[3];
            data[8] = setTimeByte[4];
            data[9] = setTimeByte[5];
            data[10] = setTimeByte[6];

            //是否设置时间
            data[11] = setTime ? (byte) 0x01 : (byte) 0x00;

            data[12] = 1;

            //时区码 时区码=时区偏移量（分钟）/15分钟
            int timeZoneOffsetM = TimeZone.getDefault().getRawOffset() / 1000 / 60;
            int zoneOffsetM = (int) (timeZoneOffsetM);
            byte timeZone = (byte) (zoneOffsetM / 15);
            data[13] = timeZone;

        }


        return data;
    }


    /**
     * A1发送密码后，服务返回的命令及属性
     */
    public PwdData parsePwdData(byte[] value) {

        // Each byte becomes a hex-text entry. A reply under 20 bytes returns only the UNKNOW
        // status, because indexes up to 19 are read below.
        String[] value16Arr = VpBleByteUtil.byte2HexToStrArr(value);

        PwdData pwdData = new PwdData();

        if (value.length < 20) {
            pwdData.setmStatus(EPwdStatus.UNKNOW);
            return pwdData;
        }

        //设备序号
        int d1 = VpBleByteUtil.hexStrToInt(value16Arr[1] + value16Arr[2]);

        //设备系列号
        String n1 = value16Arr[4];
        String n2 = value16Arr[5];
        // The device number is bytes 4 and 5 joined as hex text and parsed in base 16: "00" and
        // "64" give 100.
        int n = Integer.valueOf(n1 + n2, 16);
        pwdData.setDeviceNumber(n);

        //设备固件号
        String device1 = value16Arr[6];
        String device2 = value16Arr[7];
        String device3 = value16Arr[8];
        // The version "a.b.c" is the hex text of bytes 6 to 8, and the test version adds byte 9 as
        // a fourth part.
        String deviceOne = device1 + (".") + device2 + "." + device3;
        pwdData.setDeviceVersion(deviceOne);

        String device4 = value16Arr[9];
        String deviceTwo = device1 + (".") + device2 + "." + device3 + "." + device4;
        pwdData.setDeviceTestVersion(deviceTwo);


        //命令
        byte order = value[3];
        // Byte 10 sets haveDrinkData only for 0 (false) or 1 (true). Any other value leaves it
        // untouched.
        byte drinkData = value[10];
        //转腕息屏
        byte nightTurnWriste = value[11];
        //找手机
        byte findphone = value[18];
        //佩戴检测
        byte wearflag = value[19];

        //饮酒
        if (drinkData == (byte) 0x00) {
            pwdData.setHaveDrinkData(false);
        } else if (drinkData == (byte) 0x01) {
            pwdData.setHaveDrinkData(true);
        }
        //转腕息屏
        if (nightTurnWriste == (byte) 0x00) {
            // Byte 11 maps 0 to SUPPORT_CLOSE and 2 to UNSUPPORT, the reverse of bytes 18 and 19,
            // where 0 means UNSUPPORT and 2 means SUPPORT_CLOSE. An unmatched byte 11 leaves its
            // field unset.
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_CLOSE);
        } else if (nightTurnWriste == (byte) 0x01) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_OPEN);
        } else if (nightTurnWriste == (byte) 0x02) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.UNSUPPORT);
        }

        //findphone
        EFunctionStatus findPhone;
        if (findphone == (byte) 0x00) {
            findPhone = EFunctionStatus.UNSUPPORT;
        } else if (findphone == (byte) 0x01) {
            findPhone = EFunctionStatus.SUPPORT_OPEN;
        } else if (findphone == (byte) 0x02) {
            findPhone = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            findPhone = EFunctionStatus.UNSUPPORT;
        }
        pwdData.setFindPhoneFunction(findPhone);

        //佩戴检测
        EFunctionStatus wearDetect;
        if (wearflag == (byte) 0x00) {
            wearDetect = EFunctionStatus.UNSUPPORT;
        } else if (wearflag == (byte) 0x01) {
            wearDetect = EFunctionStatus.SUPPORT_OPEN;
        } else if (wearflag == (byte) 0x02) {
            wearDetect = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            wearDetect = EFunctionStatus.UNSUPPORT;
        }
        pwdData.setWearDetectFunction(wearDetect);

        //密码验证结果
        EPwdStatus mStatus = EPwdStatus.UNKNOW;
        // The result code comes from byte 3; any value other than 0 to 6 leaves the status UNKNOW.
        if (order == (byte) 0x01) {
            mStatus = EPwdStatus.CHECK_SUCCESS;
        } else if (order == (byte) 0x00) {
            mStatus = EPwdStatus.CHECK_FAIL;
        } else if (order == (byte) 0x03) {
            mStatus = EPwdStatus.SETTING_SUCCESS;
        } else if (order == (byte) 0x02) {
            mStatus = EPwdStatus.SETTING_FAIL;
        } else if (order == (byte) 0x05) {
            mStatus = EPwdStatus.READ_SUCCESS;
        } else if (order == (byte) 0x04) {
            mStatus = EPwdStatus.READ_FAIL;
        } else if (order == (byte) 0x06) {
            mStatus = EPwdStatus.CHECK_AND_TIME_SUCCESS;
        }
        pwdData.setmStatus(mStatus);

        return pwdData;

    }
}
