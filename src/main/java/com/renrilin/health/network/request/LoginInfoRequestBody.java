/*
 * Write-only Gson payload: every field has a setter and none has a getter, so it is filled one
 * field at a time and then given to the serializer. Any setter left uncalled leaves its field
 * null.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Phone, app and network details reported after login (IP details from the IP lookup).
 */
public class LoginInfoRequestBody {
    /**
     * The detection time is an already formatted string; this class does no date parsing or
     * checking.
     */
    @SerializedName("detectionDatetime")
    private String detectionDatetime;
    @SerializedName("phoneBrand")
    private String phoneBrand;
    @SerializedName("phoneModel")
    private String phoneModel;
    @SerializedName("osType")
    private String osType;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * appDisChannel is sent under the same key, holding whatever string the caller sets.
     */
    @SerializedName("appDisChannel")
    private String appDisChannel;
    /**
     * ip through isp are separate strings set one by one; nothing here keeps them consistent with
     * each other or with timezone.
     */
    @SerializedName("ip")
    private String ip;
    @SerializedName("continent")
    private String continent;
    @SerializedName("country")
    private String country;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("prov")
    private String prov;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("isp")
    private String isp;
    /**
     * registrationId is independent of the location fields and can be set or left null on its own.
     */
    @SerializedName("registrationId")
    private String registrationId;

    /**
     * The setters return void, so calls cannot be chained; each value needs its own statement.
     */
    public void setDetectionDatetime(String detectionDatetime) {
        this.detectionDatetime = detectionDatetime;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppDisChannel(String appDisChannel) {
        this.appDisChannel = appDisChannel;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
