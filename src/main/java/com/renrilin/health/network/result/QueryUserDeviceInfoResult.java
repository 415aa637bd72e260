/*
 * Gson maps a reply whose data object describes the user's device by name, serial number and
 * version name. All three are strings with getters only, and each is null when the server leaves
 * it out.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class QueryUserDeviceInfoResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("versionName")
        private String versionName;

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
