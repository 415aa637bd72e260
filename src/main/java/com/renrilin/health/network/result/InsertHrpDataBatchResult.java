/*
 * Gson target for the reply to a batch upload of Hrp readings. It holds the inherited
 * BaseCommonResult members plus hrpDataList. Each HrpDataListDTO entry carries a survey date, a
 * sequence number, a value, two temperature figures and two status codes. Every entry field is
 * boxed, so a key missing from an entry leaves that field null rather than zero.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @className InsertHrpDataBatchResult
 */
public class InsertHrpDataBatchResult extends BaseCommonResult {

    /**
     * Null when the key is absent, and an empty list for an empty JSON array, so callers need both
     * checks.
     */
    @SerializedName("hrpDataList")
    private List<HrpDataListDTO> hrpDataList;

    public List<HrpDataListDTO> getHrpDataList() {
        return hrpDataList;
    }

    public void setHrpDataList(List<HrpDataListDTO> hrpDataList) {
        this.hrpDataList = hrpDataList;
    }

    public static class HrpDataListDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        /**
         * Integer, so unboxing a missing sequence number into an int throws NullPointerException.
         * A decimal such as 3.5 fails parsing outright.
         */
        @SerializedName("sequenceNum")
        private Integer sequenceNum;
        @SerializedName("value")
        private Integer value;
        /**
         * temperature and tempOriginValue are both Double and parsed separately; this class never
         * derives one from the other.
         */
        @SerializedName("temperature")
        private Double temperature;
        /**
         * wearStatus and adjustStatus are raw integer codes passed through as received.
         */
        @SerializedName("wearStatus")
        private Integer wearStatus;
        @SerializedName("adjustStatus")
        private Integer adjustStatus;
        @SerializedName("tempOriginValue")
        private Double tempOriginValue;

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

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public Double getTemperature() {
            return temperature;
        }

        public void setTemperature(Double temperature) {
            this.temperature = temperature;
        }

        public Integer getWearStatus() {
            return wearStatus;
        }

        public void setWearStatus(Integer wearStatus) {
            this.wearStatus = wearStatus;
        }

        public Integer getAdjustStatus() {
            return adjustStatus;
        }

        public void setAdjustStatus(Integer adjustStatus) {
            this.adjustStatus = adjustStatus;
        }

        public Double getTempOriginValue() {
            return tempOriginValue;
        }

        public void setTempOriginValue(Double tempOriginValue) {
            this.tempOriginValue = tempOriginValue;
        }
    }
}
