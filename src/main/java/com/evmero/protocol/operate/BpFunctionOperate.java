/*
 * Builds 20-byte BP function commands (a query, or a switch on or off) and turns the device's
 * reply into a BpFunctionData holding support and open flags. Both send methods build a packet
 * with buildBpSwitch and pass it to the base send. onResponse parses the reply and hands the
 * result to the listener. The four header byte fields are shared by both directions: they are
 * written at offsets 2–5 of outgoing commands and matched at the same offsets of replies.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPFunctionListener;
import com.evmero.protocol.model.datas.BpFunctionData;

public class BpFunctionOperate extends BaseOperate {

    IBPFunctionListener bpListener;
    byte headerByte1=0x55;
    byte headerByte2=0x01;
    byte headerByte3=0x73;
    byte headerByte4=(byte)0x40;
    //判断是否是血压功能
    private boolean isValidHeader(byte[]value){
        // Reads indexes 2–5, so the array needs at least 6 bytes; parseBpFunction checks for 20
        // before calling this.
        return value[2] == headerByte1 && value[3] == headerByte2
                && value[4] == headerByte3 && value[5] == headerByte4;
    }
    private BpFunctionData parseBpFunction(byte[]value){
        BpFunctionData bpFunctionData=new BpFunctionData();
        // A null reply, a short reply or a header mismatch returns a fresh BpFunctionData on which
        // no setter was called.
        if (value!=null&&value.length>=20){
            if (isValidHeader(value)){
                byte functionStaus = value[6];
                // Byte 6 works like this: 0 means unsupported, 1 means supported and open, and any
                // other nonzero value means supported but closed. For example, 2 gives support
                // true and open false.
                boolean isSupport=functionStaus!=0;
                boolean isOpen=isSupport&&functionStaus==1;
                bpFunctionData.setSupport(isSupport);
                bpFunctionData.setOpen(isOpen);
            }
        }
        return bpFunctionData;

    }

    @Override
    public void onResponse(byte[] characteristic, IListener iListener) {
        super.onResponse(characteristic, iListener);
        // The cast throws ClassCastException for any other listener type, and the field keeps the
        // most recent listener.
        bpListener= (IBPFunctionListener) iListener;
        BpFunctionData bpFunctionData=parseBpFunction(characteristic);
        bpListener.onDataChange(bpFunctionData);

    }

    /**
     * 构建血压功能的读取或开关命令
     */
    public byte[] buildBpSwitch(boolean isRead,boolean isOpen){
        byte[] command = new byte[20];
        command[0] = (byte) 0x92;
        //第二个字节
        if (isRead){
            // Byte 1 is 0x03 to read, 0x01 to open or 0x02 to close; isOpen is ignored when
            // reading. Bytes 6–19 stay zero.
            command[1] =  0x03;
        }else {
            if (isOpen){
                command[1] = 0x01;
            }else {
                command[1] = 0x02;
            }
        }
        command[2] = headerByte1;
        command[3] = headerByte2;
        command[4] = headerByte3;
        command[5] = headerByte4;
        return command;

    }

    @Override
    public void sendBpSwitch(BluetoothClient client, String mDeviceAddress, BleWriteResponse response, boolean isOpen) {
        super.sendBpSwitch(client, mDeviceAddress, response, isOpen);
        byte[] bpFunction = buildBpSwitch(false, isOpen);
        super.send(bpFunction, client, mDeviceAddress, response);
    }

    @Override
    public void sendBpQuery(BluetoothClient client, String mDeviceAddress, BleWriteResponse response) {
        super.sendBpQuery(client, mDeviceAddress, response);
        byte[] bpFunction = buildBpSwitch(true, false);
        super.send(bpFunction, client, mDeviceAddress, response);
    }
}
