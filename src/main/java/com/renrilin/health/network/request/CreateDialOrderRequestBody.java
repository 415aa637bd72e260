/*
 * Carries a theme id, plus an optional device id, as the JSON body for creating an order.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CreateDialOrderRequestBody {

    @SerializedName("themeId")
    private long themeId;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Sets only the theme id. deviceId stays null, and so is absent from Gson's default output,
     * until setDeviceId is called.
     */
    public CreateDialOrderRequestBody(long themeId) {
        this.themeId = themeId;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
