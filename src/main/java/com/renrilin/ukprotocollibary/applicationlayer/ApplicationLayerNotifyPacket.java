/*
 * Converts between the band's notify word and five per-app switches. parseData2 reads the word
 * into the fields, getData builds it back, and both take bit positions from NotifyType.bit.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus;
import com.renrilin.ukprotocollibary.model.enums.NotifyType;

/**
 * The message kinds the band shows, as the band's 32-bit notify word (4 bytes, big-endian; bit
 * numbers are NotifyType.bit).
 */
public class ApplicationLayerNotifyPacket {
    public DeviceFunctionStatus call, sms, weChat, qq, messenger;

    private static DeviceFunctionStatus status(int word, NotifyType type) {
        // Tests one bit after the shift; a cleared bit still maps to a supported status, only
        // closed.
        return (word >> type.bit & 1) == 1 ? DeviceFunctionStatus.SUPPORT_OPEN : DeviceFunctionStatus.SUPPORT_CLOSE;
    }

    /** Reads the notify word; shorter data leaves every switch unset. */
    public void parseData2(byte[] data) {
        if (data.length < 4) return;
        // Assembles the word big-endian: bytes 00 00 00 05 give word 5, which has bits 0 and 2
        // set.
        int word = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        call = status(word, NotifyType.CALL);
        sms = status(word, NotifyType.SMS);
        weChat = status(word, NotifyType.WECHAT);
        qq = status(word, NotifyType.QQ);
        messenger = status(word, NotifyType.MESSENGER);
    }

    public byte[] getData() {
        int word = 0;
        DeviceFunctionStatus[] switches = {call, sms, weChat, qq, messenger};
        NotifyType[] types = {NotifyType.CALL, NotifyType.SMS, NotifyType.WECHAT, NotifyType.QQ, NotifyType.MESSENGER};
        for (int i = 0; i < types.length; i++) {
            // Only SUPPORT_OPEN sets a bit. SUPPORT_CLOSE, null and any other status leave it 0,
            // so after a round trip a null switch comes back closed.
            if (switches[i] == DeviceFunctionStatus.SUPPORT_OPEN) word |= 1 << types[i].bit;
        }
        // Splits the word back big-endian; every bit outside the five types is sent as 0.
        return new byte[]{(byte) (word >> 24), (byte) (word >> 16), (byte) (word >> 8), (byte) word};
    }

    @Override
    public String toString() {
        return "Notify{call " + call + ", sms " + sms + ", weChat " + weChat + ", qq " + qq + ", messenger " + messenger + "}";
    }
}
