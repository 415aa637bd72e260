/*
 * Gson target for the reply to a batch upload of Spo2 readings. It holds the inherited
 * BaseCommonResult members plus spo2DataList, where each entry holds a survey date, a sequence
 * number and current, low and high values. Every entry field is boxed, so absent keys read as
 * null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @className InsertSpo2DataBatchResult
 */
public class InsertSpo2DataBatchResult extends BaseCommonResult {

    /**
     * Null if the key is missing, and empty for an empty JSON array.
     */
    @SerializedName("spo2DataList")
    private List<Spo2DataListDTO> spo2DataList;

    public List<Spo2DataListDTO> getSpo2DataList() {
        return spo2DataList;
    }

    public void setSpo2DataList(List<Spo2DataListDTO> spo2DataList) {
        this.spo2DataList = spo2DataList;
    }

    public static class Spo2DataListDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        @SerializedName("sequenceNum")
        private Integer sequenceNum;
        /**
         * curValue, lowValue and highValue are separate Integers, and nothing checks that low ≤
         * cur ≤ high. A fractional value such as 97.5 makes the Gson parse throw.
         */
        @SerializedName("curValue")
        private Integer curValue;
        @SerializedName("lowValue")
        private Integer lowValue;
        @SerializedName("highValue")
        private Integer highValue;

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public Integer getSequenceNum() {
            return sequenceNum;
        }

        public void setSequenceNum(Integer sequenceNum) {
            this.sequenceNum = sequenceNum;
        }

        public Integer getCurValue() {
            return curValue;
        }

        public void setCurValue(Integer curValue) {
            this.curValue = curValue;
        }

        public Integer getLowValue() {
            return lowValue;
        }

        public void setLowValue(Integer lowValue) {
            this.lowValue = lowValue;
        }

        public Integer getHighValue() {
            return highValue;
        }

        public void setHighValue(Integer highValue) {
            this.highValue = highValue;
        }
    }
}
