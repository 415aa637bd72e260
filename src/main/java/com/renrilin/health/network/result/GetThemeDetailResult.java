/*
 * Parses one theme's detail: id, name, description, thumbnail reference, GIF flag, download link,
 * device id, display size, vipFree code, price and an isHave flag. All of these are read-only once
 * Gson fills them.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetThemeDetailResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        /**
         * Primitive long, so it is 0 when absent, whereas deviceId is a boxed Long and stays null.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("themeDesc")
        private String themeDesc;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("isLoadGif")
        private boolean isLoadGif;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        @SerializedName("deviceId")
        private Long deviceId;
        @SerializedName("displaySize")
        private String displaySize;
        @SerializedName("vipFree")
        private Integer vipFree;
        /**
         * A primitive float, so a missing price reads as 0.0, which callers cannot tell apart from
         * a price of zero.
         */
        @SerializedName("price")
        private float price;
        /**
         * false when absent, so the flag reads as not held unless the server sends true.
         */
        @SerializedName("isHave")
        private boolean isHave;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThemeDesc() {
            return themeDesc;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public boolean isLoadGif() {
            return isLoadGif;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public Long getDeviceId() {
            return deviceId;
        }

        public String getDisplaySize() {
            return displaySize;
        }

        public Integer getVipFree() {
            return vipFree;
        }

        public float getPrice() {
            return price;
        }

        public boolean isHave() {
            return isHave;
        }
    }
}
