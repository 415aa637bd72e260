/*
 * Builds the body for a batch upload of step records: a list of StepDataListDTO items is
 * serialized under the key stepDataList, and each item maps its six fields to JSON keys through
 * @SerializedName. Unlike the sport records, these items have no no-arg constructor and no default
 * values, so every field comes from the six-argument constructor or a later setter.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertStepDataBatchRequestBody {

    /**
     * Stored by reference as passed to the constructor or setter, with no copy or null check.
     */
    @SerializedName("stepDataList")
    private List<StepDataListDTO> stepDataList;

    public InsertStepDataBatchRequestBody(List<StepDataListDTO> stepDataList) {
        this.stepDataList = stepDataList;
    }

    public List<StepDataListDTO> getStepDataList() {
        return stepDataList;
    }

    public void setStepDataList(List<StepDataListDTO> stepDataList) {
        this.stepDataList = stepDataList;
    }

    /**
     * One step record. All six fields are boxed types with no initializer, so any null passed in
     * stays null.
     */
    public static class StepDataListDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        @SerializedName("stepCount")
        private Integer stepCount;
        /**
         * The JSON key comes from the annotation and is spelled calory, unlike the calories key of
         * the sport records, so renaming the field does not change what is sent.
         */
        @SerializedName("calory")
        private Integer calory;
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("mode")
        private Integer mode;
        @SerializedName("activeTime")
        private Integer activeTime;

        public StepDataListDTO(String surveyDate, Integer stepCount, Integer calory, Integer distance, Integer mode, Integer activeTime) {
            this.surveyDate = surveyDate;
            this.stepCount = stepCount;
            this.calory = calory;
            this.distance = distance;
            this.mode = mode;
            this.activeTime = activeTime;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public Integer getStepCount() {
            return stepCount;
        }

        public void setStepCount(Integer stepCount) {
            this.stepCount = stepCount;
        }

        public Integer getCalory() {
            return calory;
        }

        public void setCalory(Integer calory) {
            this.calory = calory;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public Integer getMode() {
            return mode;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public Integer getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(Integer activeTime) {
            this.activeTime = activeTime;
        }

        /**
         * Joins the six fields for logging and quotes only surveyDate, so a null date prints as
         * surveyDate='null'.
         */
        @Override
        public String toString() {
            return "StepDataListDTO{" +
                    "surveyDate='" + surveyDate + '\'' +
                    ", stepCount=" + stepCount +
                    ", calory=" + calory +
                    ", distance=" + distance +
                    ", mode=" + mode +
                    ", activeTime=" + activeTime +
                    '}';
        }
    }
}
