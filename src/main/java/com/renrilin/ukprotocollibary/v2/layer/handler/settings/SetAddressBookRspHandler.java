/*
 * Reports the address-book set result to the callback under key 105. The value is true only when
 * the first reply byte equals 2, and an empty reply is ignored.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class SetAddressBookRspHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        if(rspData.length>0){
            SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
            SendPacketCallback callback = callbackSparseArray.get(105);
            // Any other first byte, such as 0 or 1, reports false.
            int value = rspData[0]& 0xFF;
            if(callback!=null){
                callback.onResponse(value == 2);
            }
        }
    }
}
