/*
 * Parses target-status options. Each DataDTO gives an id, content text, an image reference and a
 * selected flag that callers may set after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTargetStatusListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Boxed id, so it is null if the server omits it.
         */
        @SerializedName("targetStatusId")
        private Integer targetStatusId;
        @SerializedName("content")
        private String content;
        @SerializedName("image")
        private String image;
        /**
         * false unless the JSON sends true, so parsed options start unselected.
         */
        @SerializedName("selected")
        private boolean selected;

        public Integer getTargetStatusId() {
            return targetStatusId;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
