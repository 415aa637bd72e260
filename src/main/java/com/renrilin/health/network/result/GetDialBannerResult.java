/*
 * Envelope whose data is a list of entries pairing a banner URL string with an int file type code.
 * The code reads 0 when its key is absent, and the list is null when data is missing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDialBannerResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("bannerUrl")
        private String bannerUrl;
        @SerializedName("fileType")
        private int fileType;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public int getFileType() {
            return fileType;
        }
    }
}
