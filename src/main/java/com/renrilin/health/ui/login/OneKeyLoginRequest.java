/*
 * Gson serializes this object with the JSON keys accessToken and deviceId. Both values are set
 * once in the constructor, and with no getters only serialization reads them.
 */
package com.renrilin.health.ui.login;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for one-key login: the carrier gateway's one-time token for this phone's number,
 * with the id of the device making the request.
 */
public class OneKeyLoginRequest {
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("deviceId")
    private String deviceId;

    public OneKeyLoginRequest(String accessToken, String deviceId) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
    }
}
