/*
 * Envelope whose data is a list of family entries, each read-only once Gson has filled it. The
 * list is null rather than empty when the response has no data, so guard it before iterating.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilySpaceListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * id and uid are separate boxed values, and either may be null if its key is missing.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("phone")
        private String phone;
        /**
         * guardian is a boxed Integer and may be null; unboxing it for an int comparison throws
         * when the response omits it.
         */
        @SerializedName("guardian")
        private Integer guardian;
        /**
         * Coordinates arrive as strings, so callers must parse them into numbers and handle null
         * or text that does not parse.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;

        public Integer getId() {
            return id;
        }

        public Integer getUid() {
            return uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getGuardian() {
            return guardian;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
