/*
 * Parses a list of time slots. Each DataDTO carries an id, a name, and two image references: one
 * for the selected state and one for the unselected state. The selected flag comes from JSON but
 * has a setter, so callers can change it on the parsed objects without another request.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGluTimeSlotListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("selectImg")
        private String selectImg;
        @SerializedName("noSelectImg")
        private String noSelectImg;
        /**
         * A primitive boolean, so an absent selected key leaves the slot false.
         */
        @SerializedName("selected")
        private boolean selected;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelectImg() {
            return selectImg;
        }

        public String getNoSelectImg() {
            return noSelectImg;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
