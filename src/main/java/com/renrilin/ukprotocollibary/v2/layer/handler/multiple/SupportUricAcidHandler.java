/*
 * Decodes a seven-byte payload into a JWUricAcidFunctionInfo and passes it to the
 * TempFunctionInfoListener from BaseManager. It does nothing when the payload is short or no
 * listener exists.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWUricAcidFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportUricAcidHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // The time field ends at index 6.
        if (data.length<7){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWUricAcidFunctionInfo infor=new JWUricAcidFunctionInfo();
            infor.enable=data[0]==1;
            // Big-endian 16-bit value, kept unscaled: 0x01,0x68 gives 360.
            int va=(data[1]&0xFF)<<8| (data[2]&0xFF);
            infor.privateValue=va;
            // Little-endian 32-bit time: 0x00,0x01,0x00,0x00 gives 256, and a last byte of 0x80 or
            // more yields a negative int.
            int time=(data[3]&0xFF)| (data[4]&0xFF)<<8 | (data[5]&0xFF)<<16 | (data[6]&0xFF)<<24;
            infor.privateRtcTime=time;
            listener.onSupportUricAcid(infor);
        }
    }
}
