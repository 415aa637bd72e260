/*
 * Passes a date-format reply to the callback under key 109. The first byte is reduced to 1 for any
 * non-zero value and 0 otherwise, and an empty reply is ignored.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class DateFormatRspHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        if(rspData.length>0){
            SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
            SendPacketCallback callback = callbackSparseArray.get(109);
            if(callback!=null){
                // For example, a first byte of 0x02 reports 1, and 0x00 reports 0.
                callback.onResponse(rspData[0]!=0 ? 1 : 0);
            }
        }
    }
}
