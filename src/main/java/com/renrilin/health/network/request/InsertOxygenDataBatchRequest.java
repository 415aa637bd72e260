/*
 * Models a JSON object whose spo2DataList array holds Spo2DataListDTO entries. Each entry is a
 * sample with a surveyDate string, a sequence number, and current, low and high Integer values.
 * One constructor fills all five entry fields, setters can change them later, and Gson writes each
 * under its @SerializedName key.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertOxygenDataBatchRequest {
    @SerializedName("spo2DataList")
    private List<Spo2DataListDTO> spo2DataList;

    /**
     * Keeps the given list reference, so entries added to it before serialization are included.
     */
    public InsertOxygenDataBatchRequest(List<Spo2DataListDTO> spo2DataList) {
        this.spo2DataList = spo2DataList;
    }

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
        @SerializedName("curValue")
        private Integer curValue;
        @SerializedName("lowValue")
        private Integer lowValue;
        @SerializedName("highValue")
        private Integer highValue;

        /**
         * The three values are stored as passed, with no ordering enforced between low, current
         * and high. Since all three are Integer, swapping them still compiles, so callers must
         * keep the argument order.
         */
        public Spo2DataListDTO(String surveyDate, Integer sequenceNum, Integer curValue, Integer lowValue, Integer highValue) {
            this.surveyDate = surveyDate;
            this.sequenceNum = sequenceNum;
            this.curValue = curValue;
            this.lowValue = lowValue;
            this.highValue = highValue;
        }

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
