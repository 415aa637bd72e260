/*
 * Parses the device-info reply into a device number and firmware version, picking one of three
 * layouts by payload length. It delivers the JWDeviceInfo to the callback under key 5 and then
 * removes that entry. Each layout begins with a big-endian 16-bit device number in bytes 0 and 1.
 * Replies under five bytes leave the object unfilled.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWDeviceInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class DeviceInfoHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] rspData) {
        JWDeviceInfo deviceInfo = new JWDeviceInfo();
        if(rspData.length>=5){
            if(rspData.length>=19){
                // For example, bytes 0x01 and 0x2C give device number 300.
                deviceInfo.deviceNumber = (rspData[0] & 0xFF) << 8 | (rspData[1] & 0xFF);
                // Bytes 7 to 10 pack fields of 5, 15, 8 and 4 bits; the top five bits of byte 7
                // form major.
                int major = (rspData[7] & 0xF8) >> 3;
                // rspData[8] is masked to its unsigned value, so a byte of 0x80 or higher keeps
                // patch non-negative.
                int patch = ((rspData[7] & 0x07) << 12) | ((rspData[8] & 0xFF) << 4) | ((rspData[9] & 0xF0) >> 4);
                int minor = ((rspData[9] & 0x0F) << 4) | ((rspData[10] & 0xF0) >> 4);
                int other = rspData[10] & 0x0F;
                deviceInfo.versionCode = minor * 10000 + patch * 100 + major;
                deviceInfo.versionName = other + "." + minor + "." + patch + "." + major;
                // The UI version comes from the low nibble of bytes 15 to 18, so each part is 0 to
                // 15.
                int uiMajor = rspData[15] & 0x0F;
                int uiSecond = rspData[16] & 0x0F;
                int uiMinor = rspData[17] & 0x0F;
                int uiOther = rspData[18] & 0x0F;
                deviceInfo.fontVersionCode = uiMajor * 1000000 + uiSecond * 10000 + uiMinor * 100 + uiOther;
                deviceInfo.fontVersionName = "" + uiMajor + "." + uiSecond + "." + uiMinor + "." + uiOther;
            }else if(rspData.length >= 11){
                deviceInfo.deviceNumber = (rspData[0] & 0xFF) << 8 | (rspData[1] & 0xFF);
                int major = (rspData[7] & 0xF8) >> 3;
                int minor = ((rspData[7] & 0x07) << 12) | ((rspData[8] & 0xFF) << 4) | ((rspData[9] & 0xF0) >> 4);
                int patch = ((rspData[9] & 0x0F) << 4) | ((rspData[10] & 0xF0) >> 4);
                int other = rspData[10] & 0x0F;
                deviceInfo.versionCode = patch * 10000 + minor * 100 + major;
                deviceInfo.versionName = other + "." + patch + "." + minor + "." + major;
            }else{
                deviceInfo.deviceNumber = (rspData[0] & 0xFF) << 8 | (rspData[1] & 0xFF);
                int major = rspData[2] & 0xFF;
                int minor = rspData[3] & 0xFF;
                int patch = rspData[4] & 0xFF;
                deviceInfo.versionCode = major * 10000 + minor * 100 + patch;
                deviceInfo.versionName = major +"."+ minor + "." + patch;
            }
        }
        SparseArray<SendPacketCallback> callbackSparseArray =TransportManager.getInstance().getCallbackMap();
        SendPacketCallback callback = callbackSparseArray.get(5);
        if(callback!=null){
            callback.onResponse(deviceInfo);
            callbackSparseArray.remove(5);
        }
    }
}
