/*
 * Decodes the device's notification-settings reply into a JWAllNotifyConfigInfo of per-app on/off
 * flags. It hands the result to the callback waiting under key 103 in the TransportManager
 * callback map, then removes that entry so the callback fires only once per request. The flags sit
 * in a four-byte mask read from byte 3, which holds the lowest bits, up to byte 0.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerNotifyPacket;
import com.renrilin.ukprotocollibary.v2.entity.JWAllNotifyConfigInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class AllNotifyConfigHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] notifyData) {
        ApplicationLayerNotifyPacket notifyPacket = new ApplicationLayerNotifyPacket();
        notifyPacket.parseData2(notifyData);
        JWAllNotifyConfigInfo jwNotifyConfigInfo = new JWAllNotifyConfigInfo();
        // With fewer than four bytes no bit is read, but the callback still receives the object
        // with its flags as constructed.
        if(notifyData.length>=4){
            // Each flag is one bit shifted down and masked. For example, byte 3 = 0x05 sets call
            // (bit 0) and the bit-2 flag and clears the other six.
            jwNotifyConfigInfo.call = (notifyData[3] & 0x01) == 1;// 呼叫
            jwNotifyConfigInfo.qq = ((notifyData[3] >> 1) & 0x01) == 1;// qq
            jwNotifyConfigInfo.wechat = ((notifyData[3] >> 2) & 0x01) == 1;// 微信
            jwNotifyConfigInfo.sms = ((notifyData[3] >> 3) & 0x01) == 1;// sms
            jwNotifyConfigInfo.line = ((notifyData[3] >> 4) & 0x01) == 1;// line
            jwNotifyConfigInfo.twitter = ((notifyData[3] >> 5) & 0x01) == 1;// twitter
            jwNotifyConfigInfo.facebook = ((notifyData[3] >> 6) & 0x01) == 1;// facebook
            jwNotifyConfigInfo.messenger = ((notifyData[3] >> 7) & 0x01) == 1;// messenger
            // Byte 2 supplies bits 0 to 6 only; its bit 7 is never read.
            jwNotifyConfigInfo.whatsapp = (notifyData[2] & 0x01) == 1;// whatapp
            jwNotifyConfigInfo.linkedin = ((notifyData[2] >> 1) & 0x01) == 1;//linked in
            jwNotifyConfigInfo.instagram = ((notifyData[2] >> 2) & 0x01) == 1;// instagram
            jwNotifyConfigInfo.skype = ((notifyData[2] >> 3) & 0x01) == 1;// Skype
            jwNotifyConfigInfo.viber = ((notifyData[2] >> 4) & 0x01) == 1;// viber
            jwNotifyConfigInfo.kakaoTalk = ((notifyData[2] >> 5) & 0x01) == 1;// kakaoTalk
            jwNotifyConfigInfo.vkontakte = ((notifyData[2] >> 6) & 0x01) == 1;// vkontakte
            // Byte 1 contributes only bits 2 to 5, and byte 0 only its top bit, which becomes
            // other.
            jwNotifyConfigInfo.tim = ((notifyData[1] >> 2) & 0x01) == 1;// tim
            jwNotifyConfigInfo.gmail = ((notifyData[1] >> 3) & 0x01) == 1;// Gmail
            jwNotifyConfigInfo.dingTalk = ((notifyData[1] >> 4) & 0x01) == 1;// dingTalk
            jwNotifyConfigInfo.workWeChat = ((notifyData[1] >> 5) & 0x01) == 1;//work weChat
            jwNotifyConfigInfo.other = ((notifyData[0] >> 7) & 0x01) == 1;// other
        }
        // If no callback is waiting under 103, the decoded object is discarded and the map is left
        // unchanged.
        SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
        SendPacketCallback callback = callbackSparseArray.get(103);
        if(callback!=null){
            callback.onResponse(jwNotifyConfigInfo);
            callbackSparseArray.remove(103);
        }
    }
}
