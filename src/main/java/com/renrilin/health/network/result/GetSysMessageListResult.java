/*
 * Parses the system-message list. Each DataDTO holds a message id, a type code, the sender's
 * nickname and avatar reference, the message text, the creation time as text and a state code.
 * state is the only writable field, so a caller can update an entry in place without fetching the
 * list again.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSysMessageListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("sysMessageId")
        private Integer sysMessageId;
        @SerializedName("type")
        private int type;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("message")
        private String message;
        /**
         * createTime stays a string, and no date parsing happens in this class.
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * Primitive int, so it is 0 when the key is absent.
         */
        @SerializedName("state")
        private int state;

        public Integer getSysMessageId() {
            return sysMessageId;
        }

        public int getType() {
            return type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
