/*
 * Mutable Gson payload pairing a device name with a serial value. It has only the implicit
 * no-argument constructor, so both fields are null until their setters run.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A device bound to the user.
 */
public class InsertUserDeviceRequest {
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceSn")
    private String deviceSn;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
