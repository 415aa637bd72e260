/*
 * Envelope whose data is one object that extends BaseCardData and adds two average values and a
 * list of individual readings. The averages are boxed Integers and may be null, while each
 * reading's values are primitive ints that read 0 when a key is missing. Readings have setters, so
 * callers can change them in place after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBpDataListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO extends BaseCardData {
        @SerializedName("bpAvgHighValue")
        private Integer bpAvgHighValue;
        @SerializedName("bpAvgLowValue")
        private Integer bpAvgLowValue;
        @SerializedName("bpDataList")
        private List<BpDataListDTO> bpDataList;

        public Integer getBpAvgHighValue() {
            return bpAvgHighValue;
        }

        public Integer getBpAvgLowValue() {
            return bpAvgLowValue;
        }

        public List<BpDataListDTO> getBpDataList() {
            return bpDataList;
        }

        /**
         * One reading. Gson keeps the array order, so the list is in the order the response sent
         * it.
         */
        public static class BpDataListDTO {
            @SerializedName("highValue")
            private int highValue;
            @SerializedName("lowValue")
            private int lowValue;
            /**
             * level is a numeric code and levelDesc is its text as sent; setting one does not
             * update the other.
             */
            @SerializedName("level")
            private int level;
            @SerializedName("levelDesc")
            private String levelDesc;
            @SerializedName("surveyTime")
            private String surveyTime;
            /**
             * Typed as Object, so Gson fills it with whatever JSON arrives: a String, a Double for
             * any number by default, a map or a list. Callers must check its runtime type before
             * use.
             */
            @SerializedName("surveyDate")
            private Object surveyDate;
            @SerializedName("surveyMonth")
            private String surveyMonth;

            public int getHighValue() {
                return highValue;
            }

            public void setHighValue(int highValue) {
                this.highValue = highValue;
            }

            public int getLowValue() {
                return lowValue;
            }

            public void setLowValue(int lowValue) {
                this.lowValue = lowValue;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevelDesc() {
                return levelDesc;
            }

            public void setLevelDesc(String levelDesc) {
                this.levelDesc = levelDesc;
            }

            public String getSurveyTime() {
                return surveyTime;
            }

            public void setSurveyTime(String surveyTime) {
                this.surveyTime = surveyTime;
            }

            /**
             * Unlike the other fields, surveyDate and surveyMonth have no setters, so they change
             * only through parsing.
             */
            public Object getSurveyDate() {
                return surveyDate;
            }

            public String getSurveyMonth() {
                return surveyMonth;
            }
        }
    }
}
