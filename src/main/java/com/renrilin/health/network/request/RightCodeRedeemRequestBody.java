/*
 * Immutable Gson payload: the code and the device's name and MAC are passed together to the
 * constructor and cannot change afterwards.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Redeems a rights code, with the last connected device's name and MAC.
 */
public class RightCodeRedeemRequestBody {
    @SerializedName("code")
    private String code;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceMac")
    private String deviceMac;

    /**
     * All three parameters are Strings, so a mixed-up order compiles but puts values under the
     * wrong keys.
     */
    public RightCodeRedeemRequestBody(String code, String deviceName, String deviceMac) {
        this.code = code;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }
}
