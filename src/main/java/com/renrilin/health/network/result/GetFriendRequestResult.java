/*
 * Maps a friend-request list response. Gson fills data with one DataDTO per JSON array element,
 * and each entry exposes its uid, nickname and phone as read-only values.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFriendRequestResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * uid is boxed, so a missing or null JSON uid stays null rather than 0.
         */
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("phone")
        private String phone;

        public Integer getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
