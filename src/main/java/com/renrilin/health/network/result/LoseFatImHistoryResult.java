/*
 * Gson maps a reply whose data is a list of history entries, and each entry is also a row of a
 * multi-item list adapter through MultiItemEntity. The adapter asks getItemType for the row's view
 * type, and that is utype, so utype alone picks the row's layout. content, state and utype have
 * setters, so a screen can change an entry after parsing; id and updateTime are read-only.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoseFatImHistoryResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements MultiItemEntity {
        @SerializedName("id")
        private Integer id;
        @SerializedName("content")
        private String content;
        @SerializedName("state")
        private int state;
        @SerializedName("utype")
        private int utype;
        @SerializedName("updateTime")
        private String updateTime;

        public Integer getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getUtype() {
            return utype;
        }

        /**
         * A changed utype selects a different layout the next time the adapter asks for this
         * item's type.
         */
        public void setUtype(int utype) {
            this.utype = utype;
        }

        @Override
        public int getItemType() {
            return utype;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
