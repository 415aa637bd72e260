/*
 * Models a JSON object holding an hrpDataList array of HrpDataListDTO entries. Each entry is a
 * sample with a surveyDate string, a sequence number, an integer value, two temperature figures
 * and wear and adjust status codes. One constructor fills all seven entry fields at once, and
 * setters can change any of them afterwards. Gson writes each field under the key given by its
 * @SerializedName.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertHrpDataBatchRequest {
    @SerializedName("hrpDataList")
    private List<HrpDataListDTO> hrpDataList;

    public InsertHrpDataBatchRequest(List<HrpDataListDTO> hrpDataList) {
        // Stores the caller's list itself, so later changes to that list are reflected in the
        // serialized body.
        this.hrpDataList = hrpDataList;
    }

    public List<HrpDataListDTO> getHrpDataList() {
        return hrpDataList;
    }

    public void setHrpDataList(List<HrpDataListDTO> hrpDataList) {
        this.hrpDataList = hrpDataList;
    }

    public static class HrpDataListDTO {
        @SerializedName("surveyDate")
        private String surveyDate;
        @SerializedName("sequenceNum")
        private Integer sequenceNum;
        @SerializedName("value")
        private Integer value;
        @SerializedName("temperature")
        private Double temperature;
        @SerializedName("wearStatus")
        private Integer wearStatus;
        @SerializedName("adjustStatus")
        private Integer adjustStatus;
        /**
         * A second Double carried next to temperature; this class keeps the two independent and
         * derives neither from the other.
         */
        @SerializedName("tempOriginValue")
        private Double tempOriginValue;

        /**
         * Arguments follow the field declaration order. Because sequenceNum, value, wearStatus and
         * adjustStatus are all Integer, swapping two of them still compiles, so callers must match
         * positions carefully.
         */
        public HrpDataListDTO(String surveyDate, Integer sequenceNum, Integer value, Double temperature, Integer wearStatus, Integer adjustStatus, Double tempOriginValue) {
            this.surveyDate = surveyDate;
            this.sequenceNum = sequenceNum;
            this.value = value;
            this.temperature = temperature;
            this.wearStatus = wearStatus;
            this.adjustStatus = adjustStatus;
            this.tempOriginValue = tempOriginValue;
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
