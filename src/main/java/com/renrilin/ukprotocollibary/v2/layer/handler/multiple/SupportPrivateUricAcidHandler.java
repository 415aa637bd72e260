/*
 * Decodes an enable flag and a 16-bit value into a JWPrivateUricAcidFunctionInfo and passes it to
 * the TempFunctionInfoListener from BaseManager, if one is registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateUricAcidFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPrivateUricAcidHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // Five bytes are required although only indices 0 to 2 are used.
        if (data.length<5){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWPrivateUricAcidFunctionInfo jwPrivateBloodFatFunctionInfo=new JWPrivateUricAcidFunctionInfo();
            jwPrivateBloodFatFunctionInfo.enable=data[0]==1;
            // Big-endian, stored unscaled, unlike the division by 100 in the private blood-fat
            // handler: 0x01,0x68 gives 360.
            int v=((data[1]&0xFF)<<8)|(data[2]&0xFF);
            jwPrivateBloodFatFunctionInfo.value=v;
            listener.onSupportPrivateUricAcid(jwPrivateBloodFatFunctionInfo);
        }
    }
}
