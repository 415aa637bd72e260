/*
 * Sends a password check to the device and decodes the reply into a PwdData holding the result
 * code, device number, firmware version strings and feature flags. checkPwd builds the request
 * with buildCheckPacket and sends it. receiveData stores the listener and passes the reply to
 * handler. handler parses the reply with parsePwdData and notifies the listener only when one is
 * set.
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
import com.evmero.protocol.util.VpBleByteUtil;

public class PwdCheckOperate extends BaseOperate {

    IPwdDataListener pwdDataListener;

    /**
     * 解析设备密码和属性
     */
    private PwdData parsePwdData(byte[] value) {

        // Each byte becomes a hex-text entry, so multi-byte fields can be joined as text and
        // parsed in base 16.
        String[] value16Arr = VpBleByteUtil.byte2HexToStrArr(value);

        PwdData pwdData = new PwdData();

        // Fields are read up to index 19 below, so a reply under 20 bytes yields a PwdData whose
        // only field set is the UNKNOW status.
        if (value.length < 20) {
            pwdData.setmStatus(EPwdStatus.UNKNOW);
            return pwdData;
        }

        //设备序号
        int d1 = VpBleByteUtil.hexStrToInt(value16Arr[1] + value16Arr[2]);

        //设备系列号
        String n1 = value16Arr[4];
        String n2 = value16Arr[5];
        // Bytes 4 and 5 are joined as hex text and parsed in base 16: entries "01" and "2C" give
        // 0x012C, which is 300.
        int n = Integer.valueOf(n1 + n2, 16);
        pwdData.setDeviceNumber(n);

        //设备固件号
        String device1 = value16Arr[6];
        String device2 = value16Arr[7];
        String device3 = value16Arr[8];
        // The firmware version is the hex text of bytes 6, 7 and 8 joined with dots, for example
        // "01.02.0A". The test version appends byte 9 to it.
        String deviceOne = device1 + (".") + device2 + "." + device3;
        pwdData.setDeviceVersion(deviceOne);

        String device4 = value16Arr[9];
        String deviceTwo = device1 + (".") + device2 + "." + device3 + "." + device4;
        pwdData.setDeviceTestVersion(deviceTwo);


        //命令
        byte order = value[3];
        // Byte 10 is the drink-data flag: 0 sets haveDrinkData to false and 1 sets it to true. Any
        // other value leaves the field untouched.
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
            // Byte 11 uses a different mapping from bytes 18 and 19: 0 gives SUPPORT_CLOSE, 1
            // gives SUPPORT_OPEN and 2 gives UNSUPPORT. Other values leave the field unset.
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_CLOSE);
        } else if (nightTurnWriste == (byte) 0x01) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_OPEN);
        } else if (nightTurnWriste == (byte) 0x02) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.UNSUPPORT);
        }

        //findphone
        EFunctionStatus findPhone;
        // Bytes 18 and 19 map 1 to SUPPORT_OPEN and 2 to SUPPORT_CLOSE. A value of 0, or any other
        // value, maps to UNSUPPORT.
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
        // Result codes 0 to 6 in byte 3 map to fail/success pairs for check, setting and read,
        // plus CHECK_AND_TIME_SUCCESS. Any other code stays UNKNOW.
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


    /**
     * 蓝牙字节流转码成APP
     */
    @Override
    public void handler(byte[] value) {
        super.handler(value);
        PwdData pwdData = parsePwdData(value);

        // With the null check, a reply that arrives with no listener set is parsed and then
        // dropped instead of failing.
        if (pwdDataListener != null) {
            pwdDataListener.onPwdDataChange(pwdData);
        }
    }

    /**
     * 发送数据到蓝牙
     */

    @Override
    public void checkPwd(BluetoothClient mClient, String mac, BleWriteResponse response, String pwd) {
        super.checkPwd(mClient, mac, response, pwd);
        byte[] data = buildCheckPacket(pwd);
        send(data, mClient, mac, response);
    }

    @Override
    public void receiveData(byte[] value, IListener iListener) {
        pwdDataListener = (IPwdDataListener) iListener;
        handler(value);
    }

    public byte[] buildCheckPacket(String pwd) {
        // The password must be decimal digits within int range. Otherwise parseInt throws
        // NumberFormatException and nothing is sent.
        int pwdInt = Integer.parseInt(pwd, 10);

        byte[] dataByteArr = VpBleByteUtil.intToBytes(pwdInt);
        // Only bytes 0 to 3 are set: the header 0xA1, then element 3 and element 2 of intToBytes'
        // result, then 1 in byte 3. That 1 is the same value PwdOperate uses for its read mode,
        // and bytes 4 to 12 stay zero.
        byte[] data = new byte[13];

        //输入密码头
        data[0] = (byte) 0xA1;
        //密码
        data[1] = dataByteArr[3];
        data[2] = dataByteArr[2];
        //密码输入
        data[3] = (byte) 0x01;

        return data;
    }
}
