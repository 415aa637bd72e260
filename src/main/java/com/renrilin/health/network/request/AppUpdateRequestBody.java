/*
 * Gson request body whose @SerializedName fields fix the JSON keys; the getters and setters only
 * read and write those fields.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server whether a newer app version exists for this platform and version.
 */
public class AppUpdateRequestBody {
    @SerializedName("osType")
    private String osType;
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * The constructor fills only osType and appVersion, so phoneModel stays null unless its setter
     * runs, and Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("phoneModel")
    private String phoneModel;

    public AppUpdateRequestBody(String osType, String appVersion) {
        this.osType = osType;
        this.appVersion = appVersion;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
