/*
 * Wraps the system-configuration reply. Gson fills one DataDTO with the Android version and
 * download URL, the iOS version and a customer service phone number, all as plain strings.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetSysConfigResult extends BaseCommonResult{


    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Every field is a String passed through unchanged, with no parsing or format check. Any key
     * the server omits reads as null, so comparing versions or opening the URL needs a null check
     * first.
     */
    public static class DataDTO {

        @SerializedName("andVersion")
        private String andVersion;
        @SerializedName("andDownloadUrl")
        private String andDownloadUrl;
        @SerializedName("iosVersion")
        private String iosVersion;
        @SerializedName("customerServicePhone")
        private String customerServicePhone;

        public String getAndVersion() {
            return andVersion;
        }

        public void setAndVersion(String andVersion) {
            this.andVersion = andVersion;
        }

        public String getAndDownloadUrl() {
            return andDownloadUrl;
        }

        public void setAndDownloadUrl(String andDownloadUrl) {
            this.andDownloadUrl = andDownloadUrl;
        }

        public String getIosVersion() {
            return iosVersion;
        }

        public void setIosVersion(String iosVersion) {
            this.iosVersion = iosVersion;
        }

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public void setCustomerServicePhone(String customerServicePhone) {
            this.customerServicePhone = customerServicePhone;
        }
    }
}
