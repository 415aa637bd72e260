/*
 * Mutable Gson payload of three strings, each with a getter and a setter. It uses the default
 * constructor, so any field that is not set stays null.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * SMS login: phone, the code sent to it and the device id.
 */
public class LoginRequestBody {
    @SerializedName("phone")
    private String phone;
    /**
     * The code is held as text, so leading zeros in it are kept.
     */
    @SerializedName("authCode")
    private String authCode;
    @SerializedName("deviceId")
    private String deviceId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
