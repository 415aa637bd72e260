/*
 * Request body for a WeChat login, holding the code and device id under the keys "code" and
 * "deviceId".
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class WechatLoginRequestBody {
    @SerializedName("code")
    private String code;
    @SerializedName("deviceId")
    private String deviceId;

    public WechatLoginRequestBody(String code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }
}
