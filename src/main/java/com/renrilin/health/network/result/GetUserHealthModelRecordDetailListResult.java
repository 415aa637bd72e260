/*
 * Gson maps a reply whose data is a list of survey records, each with a surveyTime and three
 * string values read through getters. The list and every string stay null when the JSON lacks
 * them.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserHealthModelRecordDetailListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("surveyTime")
        private String surveyTime;
        @SerializedName("value1")
        private String value1;
        @SerializedName("value2")
        private String value2;
        @SerializedName("value3")
        private String value3;
        @SerializedName("selected")
        private boolean selected;

        public String getSurveyTime() {
            return surveyTime;
        }

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

        public String getValue3() {
            return value3;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected is the one writable field, so a list screen can mark rows. Gson also fills it
         * from "selected" and leaves it false when that key is absent.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
