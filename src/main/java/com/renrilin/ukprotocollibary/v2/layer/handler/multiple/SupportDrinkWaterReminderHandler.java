/*
 * Turns a seven-byte payload into a JWDrinkWaterReminderInfo with a start time, an end time and an
 * interval, then passes it to the TempFunctionInfoListener from BaseManager, if one is set.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWDrinkWaterReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportDrinkWaterReminderHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        // The interval reads up to index 6, so payloads under seven bytes are dropped.
        if (data.length<7){
            return;
        }
        TempFunctionInfoListener listener= BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            JWDrinkWaterReminderInfo info=new JWDrinkWaterReminderInfo();
            info.enable=data[0]==1;
            // Bytes 1 to 4 are each one unsigned byte, from 0 to 255. For example,
            // 0x08,0x1E,0x14,0x00 gives a start of 8:30 and an end of 20:00.
            info.startHour=data[1]&0xFF;
            info.startMin=data[2]&0xFF;
            info.endHour=data[3]&0xFF;
            info.endMin=data[4]&0xFF;
            // Big-endian 16-bit interval, for example 0x00,0x3C gives 60.
            info.interval=(data[5]&0xFF)<<8|data[6]&0xFF;
            listener.onSupportDrinkWaterReminder(info);
        }
    }
}
