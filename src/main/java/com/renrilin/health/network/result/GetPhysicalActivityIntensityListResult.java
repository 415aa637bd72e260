/*
 * Parses the physical-activity intensity choices. Each DataDTO offers an id, an image reference, a
 * title, body text and a selected flag. Only selected is writable, so a caller can mark a choice
 * directly on the parsed objects.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPhysicalActivityIntensityListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("image")
        private String image;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * false when the JSON omits it, so nothing starts chosen unless the server says so.
         */
        @SerializedName("selected")
        private boolean selected;

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
