/*
 * Gson maps a reply whose data is a list of overview rows, each giving a uid, an avatar URL, a
 * remark and a survey date. Every field is a reference type, so a missing key reads as null rather
 * than a default.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthOverviewListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("remark")
        private String remark;
        @SerializedName("surveyDate")
        private String surveyDate;

        public Integer getUid() {
            return uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getSurveyDate() {
            return surveyDate;
        }
    }
}
