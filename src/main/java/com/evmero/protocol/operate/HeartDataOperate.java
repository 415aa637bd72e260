/*
 * Starts and stops live heart-rate reading on the device, and turns each reply into HeartData for
 * the listener. handleWithListener always stores the listener, but it hands the reply to handler
 * only while the shared-preference flag isDetectingHeart is set, so replies that arrive outside a
 * running detection are dropped.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.enums.EHeartStatus;
import com.evmero.protocol.profile.ProfileConstants;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class HeartDataOperate extends BaseOperate {
    IHeartDataListener heartListener;


    /**
     * Missing bytes count as 0, so a short reply gives heart 0. A nonzero error flag other than 2
     * or 3 wins over the heart value: values[1] = 72 with values[5] = 0 gives STATE_HEART_NORMAL,
     * while the same 72 with values[5] = 1 gives STATE_HEART_BUSY.
     */
    private HeartData parseHeartData(byte[] value) {
        HeartData heartData = new HeartData();

        int[] values = VpBleByteUtil.byte2HexToIntArr(value);
        heartData.setHeartStatus(EHeartStatus.STATE_INIT);
        int heart = values.length >= 2 ? values[1] : 0;
        heartData.setData(heart);

        int errorFlag = values.length >= 6 ? values[5] : 0;
        if(errorFlag != 0 && errorFlag != 2 && errorFlag != 3){
            heartData.setHeartStatus(EHeartStatus.STATE_HEART_BUSY);
        }
        else if (heart == 1 ||heart == 2) {
            heartData.setHeartStatus(EHeartStatus.STATE_HEART_WEAR_ERROR);
        } else if (30<=heart && heart <=210){
            heartData.setHeartStatus(EHeartStatus.STATE_HEART_NORMAL);
        }
        //心跳值1、2为佩戴错误，30-210为有效心跳，其余保持初始状态
        return heartData;
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        HeartData heartData = parseHeartData(value);
        // heartListener is set only by handleWithListener, so handler must be reached through it.
        heartListener.onDataChange(heartData);
    }

    @Override
    public void handleWithListener(byte[] value, IListener listenner) {
        // The cast throws ClassCastException if the listener is not an IHeartDataListener.
        this.heartListener = (IHeartDataListener) listenner;
        //心跳在连续检测中
        if (VpSpGetUtil.getVpSpVariInstance(sContext).isDetectingHeart()) {
            handler(value);
        }
    }

    @Override
    public void startHeartRead(BluetoothClient mClient, String address, BleWriteResponse writeResponse) {
        super.startHeartRead(mClient, address, writeResponse);

        byte[] value = new byte[20];
        value[0] = (byte) -48;  //0xD0
        value[1] = (byte) 0x01;
        super.send(value,mClient, address, writeResponse);
    }

    @Override
    public void stopHeartRead(BluetoothClient mClient, String address, BleWriteResponse writeResponse) {
        super.stopHeartRead(mClient, address, writeResponse);
        // Stopping sends a fixed command from ProfileConstants instead of building one.
        super.send(ProfileConstants.HEART_READ_OFF_CMD, mClient, address, writeResponse);
    }
}
