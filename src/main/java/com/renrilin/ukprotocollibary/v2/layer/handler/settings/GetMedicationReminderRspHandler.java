/*
 * Unpacks a medication reminder reply made of five-byte records into a list of
 * JWMedicationReminderInfo. It passes the list to the callback under key 104 and then removes that
 * entry. A payload that is empty or not a multiple of five yields an empty list. With no callback
 * waiting, nothing is parsed.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import com.renrilin.ukprotocollibary.v2.entity.JWMedicationReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetMedicationReminderRspHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        SendPacketCallback callback = TransportManager.getInstance().getCallbackMap().get(104);
        if(callback==null){
            return;
        }
        List<JWMedicationReminderInfo> list = new ArrayList<>();
        if(rspData.length<5||rspData.length%5!=0){
            callback.onResponse(list);
            TransportManager.getInstance().getCallbackMap().remove(104);
            return;
        }
        // One Calendar is reused for every record. clear() drops the previous record's fields and
        // the current time of day, so set() yields local midnight of the date.
        Calendar time = Calendar.getInstance();
        byte[] b = new byte[5];
        for(int i = 0; i<rspData.length/5; i++){
            System.arraycopy(rspData, i*5, b,0, 5);
            // Fields are bit-packed as a 6-bit year offset, 4-bit month, 5-bit day, 5-bit hour,
            // 6-bit minute and 3-bit id. For example, b[0]=0x5C and b[1]=0x8A give year 2023,
            // month field 2 and day 5.
            int year = 2000 + ((b[0]>>2)&0x3f);
            // The subtraction of 1 is needed because Calendar months start at 0, so month field 2
            // becomes February.
            int month =  ((b[0]<<2)&0x0F | (b[1]>>6)&0x03)-1;
            int day = (b[1]>>1)&0x1F;
            int hour = ((b[1]<<4)&0x10 | (b[2]>>4)&0x0F);
            int minute = ((b[2]<<2)&0x3F | (b[3]>>6)&0x03);
            int id = ((b[3]>>3)&0x07);
            // Flags keep the low seven bits of byte 4; bit 7 is dropped.
            byte state = (byte) (b[4]&0x7F);
            JWMedicationReminderInfo jwMedicationReminderInfo =new JWMedicationReminderInfo();
            time.clear();
            time.set(year, month, day);
            // Hour and minute are added as milliseconds past midnight rather than set on the
            // Calendar.
            long t = time.getTimeInMillis()+3600000*hour+60000*minute;
            jwMedicationReminderInfo.setTime(t);
            jwMedicationReminderInfo.setId(id);
            jwMedicationReminderInfo.setFlags(state);
            list.add(jwMedicationReminderInfo);
        }
        callback.onResponse(list);
        TransportManager.getInstance().getCallbackMap().remove(104);
    }
}
