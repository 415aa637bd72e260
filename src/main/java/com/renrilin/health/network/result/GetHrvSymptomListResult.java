/*
 * Parses a symptom list into DataDTO entries holding an id and a symptom name. Each entry also has
 * a selected flag that callers can change after parsing through its setter.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHrvSymptomListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("symptomName")
        private String symptomName;
        /**
         * Primitive boolean, so a missing key means false and every symptom starts unselected
         * unless the server marks it.
         */
        @SerializedName("selected")
        private boolean selected;

        public Integer getId() {
            return id;
        }

        public String getSymptomName() {
            return symptomName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
