package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlanListItemResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("remark")
        private String remark;
        @SerializedName("url")
        private String url;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("state")
        private Integer state;
        @SerializedName("sportDate")
        private String sportDate;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getState() {
            return state;
        }

        public String getSportDate() {
            return sportDate;
        }
    }
}
