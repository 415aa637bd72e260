/*
 * Immutable Gson payload of a type code and the device's name and MAC, set once by the constructor
 * and only read back afterwards.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Marks a rights pop-up of the given type as shown for the last connected device.
 */
public class PopWindowRequestBody {
    /**
     * A primitive int, so it is always sent as a number, never null.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceMac")
    private String deviceMac;

    public PopWindowRequestBody(int type, String deviceName, String deviceMac) {
        this.type = type;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
    }

    public int getType() {
        return type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }
}
