/*
 * Builds and sends the 20-byte setting command for the night blood-oxygen auto-detect window, and
 * turns the device's 20-byte replies into AllSetData. A reply arrives through handleWithListener,
 * which keeps the listener only if it is an IAllSetDataListener and then runs handler. handler
 * parses the reply, posts the open or closed state of BloodOxygenAutoDetect to VPOperateManager,
 * and passes the data to the kept listener.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.model.datas.AllSetData;
import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EAllSetType;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class AllSetOperate extends BaseOperate {

    IAllSetDataListener allSetListener;


    /**
     * Both branches return 0x00, so every type is encoded as 0x00.
     */
    private byte encodeType(EAllSetType type) {
        switch (type) {
            case SPO2H_NIGHT_AUTO_DETECT://血氧夜间心率
                return 0x00;
            default:
                return 0x00;
        }
    }

    /**
     * Any code, not only 0x00, decodes to SPO2H_NIGHT_AUTO_DETECT.
     */
    private EAllSetType decodeType(byte code) {
        switch (code) {
            case (byte) 0x00://血氧夜间心率
                return EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
            default:
                return EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
        }
    }

    /**
     * Fills bytes 0 to 7 and leaves the rest zero. After the leading 0xB3 come type, operate
     * value, start hour, start minute, end hour, end minute and open state, each taken from
     * element 3 of VpBleByteUtil.intToBytes for that field.
     */
    private byte[] buildSetCommand(AllSetSetting param) {
        byte[] value = new byte[20];
        value[0] = (byte) 0xB3;
        byte[] typeByte = VpBleByteUtil.intToBytes(encodeType(param.getType()));
        value[1] = typeByte[3];
        byte[] isOpenByte = VpBleByteUtil.intToBytes(param.getOprate());
        value[2] = isOpenByte[3];
        byte[] sH = VpBleByteUtil.intToBytes(param.getStartHour());
        value[3] = sH[3];
        byte[] sm = VpBleByteUtil.intToBytes(param.getStartMinute());
        value[4] = sm[3];
        byte[] endH = VpBleByteUtil.intToBytes(param.getEndHour());
        value[5] = endH[3];
        byte[] endM = VpBleByteUtil.intToBytes(param.getEndMinute());
        value[6] = endM[3];
        byte[] isOpenStatus = VpBleByteUtil.intToBytes(param.getOpenState());
        value[7] = isOpenStatus[3];
        return value;
    }

    /**
     * The result is read from byte 1 and the reply kind from byte 3, which is the byte
     * parseAllSetData takes as the operate value. For example, byte 3 = 0 with byte 1 = 1 gives
     * SETTING_SUCCESS, byte 3 = 1 with byte 1 = 0 gives READ_FAIL, and byte 3 = 2 gives UNKONW.
     */
    private static EAllSetStatus parseStatus(byte[] bytes) {
        if (bytes.length < 9) return EAllSetStatus.UNKONW;
        byte status = bytes[1];
        byte statusType = bytes[3];
        if (statusType == 0) {
            if (status == 1) return EAllSetStatus.SETTING_SUCCESS;
            else return EAllSetStatus.SETTING_FAIL;

        } else if (statusType == 1) {
            if (status == 1) return EAllSetStatus.READ_SUCCESS;
            else return EAllSetStatus.READ_FAIL;
        } else return EAllSetStatus.UNKONW;
    }

    /**
     * Replies shorter than 20 bytes give null, which handler treats as nothing to report; a longer
     * reply also passes the 9-byte check in parseStatus. Byte 1 holds the status, so each field
     * sits one byte later than in the set command: type at byte 2, open state at byte 8.
     */
    private AllSetData parseAllSetData(byte[] value) {
        if (value.length < 20) return null;
        int[] values = VpBleByteUtil.byte2HexToIntArr(value);
        EAllSetStatus status = this.parseStatus(value);
        EAllSetType entityseType = decodeType(value[2]);
        int oprate = values[3];
        int startHour = values[4];
        int startMinute = values[5];
        int endHour = values[6];
        int endMinute = values[7];
        int isOpenStatus = values[8];
        AllSetData allSetData = new AllSetData(entityseType, startHour, startMinute, endHour, endMinute, oprate, status, isOpenStatus);
        return allSetData;
    }

    @Override
    public void handler(byte[] value) {
        AllSetData data = parseAllSetData(value);
        if (data == null) return;
        data.toString();

        //功能开关的监听

        EFunctionStatus status = EFunctionStatus.SUPPORT;
        // An open state other than 0 or 1 leaves the posted status at SUPPORT.
        if (data.getIsOpen() == 0) {
            status = EFunctionStatus.SUPPORT_CLOSE;
        } else if (data.getIsOpen() == 1) {
            status = EFunctionStatus.SUPPORT_OPEN;
        }
        // The function status is posted even when no listener is kept.
        VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.BloodOxygenAutoDetect, status);
        if (null != allSetListener) {
            allSetListener.onAllSetDataChangeListener(data);
        }

    }


    @Override
    public void setAllSet(BluetoothClient mClient, String address, BleWriteResponse writeResponse, AllSetSetting param) {
        super.send(buildSetCommand(param), mClient, address, writeResponse);
    }


    @Override
    public void handleWithListener(byte[] value, IListener allSetListener1) {
        //监听回调程序
        if (allSetListener1 instanceof IAllSetDataListener) {
            // The listener is stored in the field and is used by later handler calls; a listener
            // of another type leaves the reply unhandled.
            this.allSetListener = (IAllSetDataListener) allSetListener1;
            handler(value);
        }
    }


}
