/*
 * Envelope whose data is a list of music entries, each with a name, an image string and a selected
 * flag. The flag can be set, so callers can mark an entry after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDecompressionMusicListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("musicName")
        private String musicName;
        @SerializedName("musicImg")
        private String musicImg;
        /**
         * A primitive boolean, false unless the response sends true or setSelected changes it.
         * Nothing here limits selection to one entry at a time.
         */
        @SerializedName("selected")
        private boolean selected;

        public String getMusicName() {
            return musicName;
        }

        public String getMusicImg() {
            return musicImg;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
