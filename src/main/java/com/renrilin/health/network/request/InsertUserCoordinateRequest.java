/*
 * Holds a latitude and longitude as strings for Gson to serialize, both fixed by the constructor.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current location.
 */
public class InsertUserCoordinateRequest {
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    /**
     * The values are kept as text, so the caller decides the number format and precision that is
     * sent.
     */
    public InsertUserCoordinateRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
