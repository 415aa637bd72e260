/*
 * Decodes a seven-byte payload into a JWBloodFatFunctionInfo and passes it to the
 * TempFunctionInfoListener held by the BaseManager singleton. Nothing is reported when the payload
 * is too short or no listener is registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportBloodFatHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // Index 6 is the last byte read, so payloads under seven bytes are dropped silently.
        if (data.length<7){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWBloodFatFunctionInfo jwBloodFatFunctionInfo=new JWBloodFatFunctionInfo();
            jwBloodFatFunctionInfo.enable=data[0]==1;
            // Big-endian 16-bit value, for example 0x01,0x2C gives 300.
            int value=(data[1]&0xFF)<<8 | (data[2]&0xFF);
            jwBloodFatFunctionInfo.privateValue=value;
            // Little-endian 32-bit time, the reverse byte order of the value above:
            // 0x10,0x00,0x00,0x00 gives 16, and a last byte of 0x80 or more makes the int
            // negative.
            int time=(data[3]&0xFF)| (data[4]&0xFF)<<8 | (data[5]&0xFF)<<16 | (data[6]&0xFF)<<24;
            jwBloodFatFunctionInfo.privateRtcTime=time;
            listener.onSupportBloodFat(jwBloodFatFunctionInfo);
        }
    }
}
