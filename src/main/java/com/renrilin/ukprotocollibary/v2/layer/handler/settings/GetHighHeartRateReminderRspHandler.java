/*
 * Decodes the high-heart-rate reminder reply for the callback under key 110: bit 0 of byte 0 is
 * the switch, and byte 1, read unsigned, is the threshold. Replies shorter than two bytes are
 * dropped.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWHighHeartRateReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class GetHighHeartRateReminderRspHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        if(rspData.length<2){
            return;
        }
        SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
        SendPacketCallback callback = callbackSparseArray.get(110);
        if(callback!=null){
            JWHighHeartRateReminderInfo jwHighHeartRateReminderInfo = new JWHighHeartRateReminderInfo();
            jwHighHeartRateReminderInfo.isOpen = (rspData[0]&0x01)==1;
            // Masking with 0xFF keeps values above 127 positive; for example, 0xA0 gives 160.
            jwHighHeartRateReminderInfo.value = rspData[1]&0xFF;
            callback.onResponse(jwHighHeartRateReminderInfo);
        }
    }
}
