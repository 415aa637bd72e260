/*
 * Reads the app-update answer: the shared envelope plus a data object holding the latest version,
 * its description, a download link and an MD5 value. All four are strings, which the caller
 * compares or checks itself.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResult extends BaseCommonResult {
    /**
     * Gson leaves this null when the response has no data object, so check it before reading the
     * version.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("lastAppVersion")
        private String lastAppVersion;
        @SerializedName("versionDesc")
        private String versionDesc;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        @SerializedName("md5")
        private String md5;

        public String getLastAppVersion() {
            return lastAppVersion;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getMd5() {
            return md5;
        }
    }
}
