/*
 * Request body pairing a phone number and an auth code with a WeChat openId and the device id; all
 * four values are set once in the constructor and have no accessors.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class WechatBindPhoneRequestBody {
    @SerializedName("phone")
    private String phone;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("authCode")
    private String authCode;
    @SerializedName("openId")
    private String openId;

    public WechatBindPhoneRequestBody(String phone, String deviceId, String authCode, String openId) {
        this.phone = phone;
        this.deviceId = deviceId;
        this.authCode = authCode;
        this.openId = openId;
    }
}
