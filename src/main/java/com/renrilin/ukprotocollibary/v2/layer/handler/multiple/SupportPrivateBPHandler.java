/*
 * Reads an enable flag and two single-byte values into a JWPrivateBloodPressureInfo and passes it
 * to the TempFunctionInfoListener from BaseManager, if present.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWPrivateBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPrivateBPHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // Only indices 0 to 2 are read, so three bytes are enough.
        if (data.length<3){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWPrivateBloodPressureInfo info=new JWPrivateBloodPressureInfo();
            info.enable=data[0]==1;
            // Each value is one unsigned byte from 0 to 255. For example, 0x78,0x50 gives high 120
            // and low 80.
            info.highValue=data[1]&0xFF;
            info.lowValue=data[2]&0xFF;
            listener.onSupportPrivateBloodPressureInfo(info);
        }
    }
}
