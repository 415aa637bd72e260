/*
 * Decodes a seven-byte payload into a JWBloodSugarCycleFunctionInfo and passes it to the
 * TempFunctionInfoListener held by BaseManager. It is skipped when the payload is short or no
 * listener is set.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodSugarCycleFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class SupportBloodSugarCycleHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // The time field ends at index 6, so anything shorter is ignored.
        if (data.length<7){
            return;
        }
        TempFunctionInfoListener listener=BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWBloodSugarCycleFunctionInfo info=new JWBloodSugarCycleFunctionInfo();
            info.enable=data[0]==1;
            // Big-endian 16-bit value. Here & binds tighter than |, so no extra parentheses are
            // needed.
            int bloodSugar=(data[1]&0xFF)<<8|data[2]&0xFF;
            // The raw value is in tenths: 0x00,0x4B gives 75, so 75 / 10F = 7.5 goes to
            // JWUtils.parserRound with 1.
            info.privateValue=JWUtils.parserRound(1,bloodSugar/10F);
            // Little-endian 32-bit time, the same layout as the other privateRtcTime handlers.
            int time=(data[3]&0xFF)| (data[4]&0xFF)<<8 | (data[5]&0xFF)<<16 | (data[6]&0xFF)<<24;
            info.privateRtcTime=time;
            listener.onSupportBloodSugarCycle(info);
        }
    }
}
