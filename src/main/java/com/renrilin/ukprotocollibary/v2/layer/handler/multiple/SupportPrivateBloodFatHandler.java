/*
 * Decodes an enable flag and a scaled 16-bit value into a JWPrivateBloodFatFunctionInfo and passes
 * it to the TempFunctionInfoListener held by BaseManager, if one is set.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class SupportPrivateBloodFatHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // Five bytes are required even though only indices 0 to 2 are read, so a three- or
        // four-byte payload is dropped.
        if (data.length<5){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if(listener!=null){
            JWPrivateBloodFatFunctionInfo jwPrivateBloodFatFunctionInfo=new JWPrivateBloodFatFunctionInfo();
            jwPrivateBloodFatFunctionInfo.enable=data[0]==1;
            // Big-endian 16-bit raw value.
            int v=((data[1]&0xFF)<<8)|(data[2]&0xFF);
            // The raw value is in hundredths: 0x01,0xF4 gives 500, so 500 / 100f = 5.0 goes to
            // JWUtils.parserRound with 2.
            jwPrivateBloodFatFunctionInfo.value=JWUtils.parserRound(2,v/100f);
            listener.onSupportPrivateBloodFat(jwPrivateBloodFatFunctionInfo);
        }
    }
}
