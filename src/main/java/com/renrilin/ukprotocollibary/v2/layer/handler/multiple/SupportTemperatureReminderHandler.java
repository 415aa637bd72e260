/*
 * Reads a two-byte value into a JWTemperatureReminderInfo and passes it to the
 * TempFunctionInfoListener held by BaseManager, if set.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportTemperatureReminderHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // Both bytes are needed for the value.
        if (data.length<2){
            return;
        }
        TempFunctionInfoListener tempFunctionInfoListener= BaseManager.getInstance().getTempFunctionInfoListener();
        if (tempFunctionInfoListener!=null){
            // Big-endian 16-bit value, for example 0x01,0x00 gives 256.
            int v=(data[0]&0xFF)<<8|(data[1]&0xFF);
            JWTemperatureReminderInfo jw=new JWTemperatureReminderInfo();
            jw.value=v;
            // There is no separate flag byte, so enable comes from the value: 0x00,0x00 reports
            // disabled and any non-zero value, such as 1, reports enabled.
            jw.enable=v>0;
            tempFunctionInfoListener.onSupportTemperatureReminder(jw);
        }
    }
}
