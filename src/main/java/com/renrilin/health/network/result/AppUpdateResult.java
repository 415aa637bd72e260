package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        @SerializedName("content")
        private String content;
        @SerializedName("forceUpdate")
        private int forceUpdate;

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getContent() {
            return content;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }
    }
}
