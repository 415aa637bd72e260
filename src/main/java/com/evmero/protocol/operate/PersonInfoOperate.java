/*
 * Builds a 20-byte personal-profile packet holding height, weight, age, sex, step goal and sleep
 * goal, and turns the device's reply into a success, failure or unknown status. settingPersonInfo
 * encodes through buildPersonInfoPacket and sends the result. receiveData stores the listener and
 * then calls handler, which reads the status byte and reports it through that listener, so
 * receiveData is the entry point for replies.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.util.VpBleByteUtil;

public class PersonInfoOperate extends BaseOperate {

    IPersonInfoDataListener personInfoListener;


    /**
     * Maps MAN to 1 and WOMEN to 0. Any other constant falls back to 1, and a null sex throws
     * NullPointerException from the switch.
     */
    private byte encodeSex(ESex sex) {
        byte sexByte;

        switch (sex) {
            case MAN:
                sexByte = 1;
                break;
            case WOMEN:
                sexByte = 0;
                break;
            default:
                sexByte = 1;
                break;
        }

        return sexByte;
    }

    private byte[] buildPersonInfoPacket(PersonInfoData personInfo) {

        // Index 0 holds the header 0xA3. Height, weight and age each keep only element 3 of the
        // array intToBytes returns, and bytes 9 to 19 stay zero.
        byte[] data = new byte[20];

        //header
        data[0] = (byte) 0xA3;
        //height
        byte heightVal = VpBleByteUtil.intToBytes(personInfo.getHeight())[3];
        data[1] = heightVal;
        //weight
        byte weightVal = VpBleByteUtil.intToBytes(personInfo.getWeight())[3];
        data[2] = weightVal;
        //age
        byte ageVal = VpBleByteUtil.intToBytes(personInfo.getAge())[3];
        data[3] = ageVal;
        //sex
        byte sexVal = encodeSex(personInfo.getESex());
        data[4] = sexVal;
        //stepAim
        data[5] = VpBleByteUtil.hiUint16((short) personInfo.getStepAim());
        data[6] = VpBleByteUtil.loUint16((short) personInfo.getStepAim());
        //sleepAim
        short sleepAim = (short) personInfo.getSleepAim();
        data[7] = VpBleByteUtil.hiUint16(sleepAim);
        data[8] = VpBleByteUtil.loUint16(sleepAim);

        return data;
    }


    /**
     * 蓝牙字节流转码成APP
     */
    @Override
    public void handler(byte[] value) {
        super.handler(value);
        // A reply shorter than two bytes has no status byte, so it reports UNKNOW instead of
        // reading index 1.
        if (value.length < 2) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.UNKNOW);
            return;
        }

        // Status 1 means success and 0 means failure; any other value is reported as unknown.
        byte status = value[1];
        if (status == 1) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.OPRATE_SUCCESS);
        } else if (status == 0) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.OPRATE_FAIL);
        } else {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.UNKNOW);
        }

    }

    /**
     * 发送数据到蓝牙
     */
    @Override
    public void settingPersonInfo(BluetoothClient mClient, String mac, BleWriteResponse response, PersonInfoData personInfoData) {
        super.settingPersonInfo(mClient, mac, response, personInfoData);

        byte[] data = buildPersonInfoPacket(personInfoData);
        super.send(data, mClient, mac, response);
    }


    @Override
    public void receiveData(byte[] value, IListener iListener) {
        personInfoListener = (IPersonInfoDataListener) iListener;
        handler(value);

    }
}
