/*
 * Answers the request waiting under key 111 in the transport's callback map by turning the
 * device's reply into a JWBloodSugarContinuousMonitoringFunctionInfo. Byte 0 equal to 1 means
 * enabled and byte 1 is the interval. A one-byte reply sets only the flag, and an empty reply
 * passes the info with neither field set. The callback stays in the map after it is answered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodSugarContinuousMonitoringFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * @desc: 血糖连续检测设置功能开关回复处理
 */
public class BloodSugarContinuousMonitoringRspHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        if (data == null) {
            return;
        }
        SparseArray<SendPacketCallback> sendPacketCallbackMap = TransportManager.getInstance().getCallbackMap();
        // If nothing is registered under 111, the reply is ignored.
        SendPacketCallback callback = sendPacketCallbackMap.get(111);
        if (callback != null) {
            JWBloodSugarContinuousMonitoringFunctionInfo info = new JWBloodSugarContinuousMonitoringFunctionInfo();
            if (data.length >= 2) {
                info.enable = (data[0] & 0xFF) == 1;
                info.interval = data[1] & 0xFF;
            } else if (data.length == 1) {
                info.enable = (data[0] & 0xFF) == 1;
            }
            callback.onResponse(info);
        }
    }
}
