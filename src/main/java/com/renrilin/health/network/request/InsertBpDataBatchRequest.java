/*
 * Wraps a list of blood pressure readings for one batch upload. Each item holds a survey date
 * string, a sequence number and the diastolic and systolic values, each keyed in JSON by its
 * @SerializedName.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  上传血压数据要的参数实体类
 *
 */
@Keep
public class InsertBpDataBatchRequest {

    @SerializedName("bpDataList")
    private List<BpDataListDTO> bpDataList;

    /**
     * Stores the list reference as given, not a copy, so later changes to the caller's list appear
     * in this body. A null list is stored as well, and Gson by default omits it.
     */
    public InsertBpDataBatchRequest(List<BpDataListDTO> bpDataList){
        this.bpDataList = bpDataList;
    }

    public List<BpDataListDTO> getBpDataList() {
        return bpDataList;
    }

    public void setBpDataList(List<BpDataListDTO> bpDataList) {
        this.bpDataList = bpDataList;
    }

    @Keep
    public static class BpDataListDTO {
        @SerializedName("surveyDate")
        private String surveyDate; //测量时间
        @SerializedName("sequenceNum")
        private Integer sequenceNum;
        @SerializedName("lowValue")
        private Integer lowValue; //舒张压值
        @SerializedName("highValue")
        private Integer highValue;//收缩压值

        /**
         * Sets all four values of an item at once. Its Integer fields accept null, and Gson by
         * default leaves a null one out of that item's JSON.
         */
        public BpDataListDTO(String surveyDate, Integer sequenceNum, Integer lowValue, Integer highValue) {
            this.surveyDate = surveyDate;
            this.sequenceNum = sequenceNum;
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
