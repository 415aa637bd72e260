/*
 * Models a JSON object that pairs one surveyDateTime string with an hrvDataList array of
 * HrvDataListDTO entries, so every entry in a batch shares that single timestamp instead of
 * carrying its own. Each entry holds six Integer readings, set together by one constructor and
 * changeable through setters. Gson writes each field under its @SerializedName key, and toString
 * gives a readable dump of an entry.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertHrvDataBatchRequest {
    @SerializedName("surveyDateTime")
    private String surveyDateTime;
    @SerializedName("hrvDataList")
    private List<HrvDataListDTO> hrvDataList;

    /**
     * Both values are stored as given. The timestamp string is neither parsed nor checked here, so
     * its format is whatever the caller supplies.
     */
    public InsertHrvDataBatchRequest(String surveyDateTime, List<HrvDataListDTO> hrvDataList) {
        this.surveyDateTime = surveyDateTime;
        this.hrvDataList = hrvDataList;
    }

    public String getSurveyDateTime() {
        return surveyDateTime;
    }

    public void setSurveyDateTime(String surveyDateTime) {
        this.surveyDateTime = surveyDateTime;
    }

    public List<HrvDataListDTO> getHrvDataList() {
        return hrvDataList;
    }

    public void setHrvDataList(List<HrvDataListDTO> hrvDataList) {
        this.hrvDataList = hrvDataList;
    }

    /**
     * Entries have no time field of their own; their position in the list is the only ordering
     * they carry.
     */
    public static class HrvDataListDTO {
        @SerializedName("bpmNumber")
        private Integer bpmNumber;
        @SerializedName("qtNumber")
        private Integer qtNumber;
        @SerializedName("hrvNumber")
        private Integer hrvNumber;
        @SerializedName("rriNumber")
        private Integer rriNumber;
        @SerializedName("progress")
        private Integer progress;
        @SerializedName("testState")
        private Integer testState;

        /**
         * All six parameters are Integer, so the compiler cannot catch arguments passed in the
         * wrong order. They must follow bpmNumber, qtNumber, hrvNumber, rriNumber, progress,
         * testState.
         */
        public HrvDataListDTO(Integer bpmNumber, Integer qtNumber, Integer hrvNumber, Integer rriNumber, Integer progress, Integer testState) {
            this.bpmNumber = bpmNumber;
            this.qtNumber = qtNumber;
            this.hrvNumber = hrvNumber;
            this.rriNumber = rriNumber;
            this.progress = progress;
            this.testState = testState;
        }

        public Integer getBpmNumber() {
            return bpmNumber;
        }

        public void setBpmNumber(Integer bpmNumber) {
            this.bpmNumber = bpmNumber;
        }

        public Integer getQtNumber() {
            return qtNumber;
        }

        public void setQtNumber(Integer qtNumber) {
            this.qtNumber = qtNumber;
        }

        public Integer getHrvNumber() {
            return hrvNumber;
        }

        public void setHrvNumber(Integer hrvNumber) {
            this.hrvNumber = hrvNumber;
        }

        public Integer getRriNumber() {
            return rriNumber;
        }

        public void setRriNumber(Integer rriNumber) {
            this.rriNumber = rriNumber;
        }

        public Integer getProgress() {
            return progress;
        }

        public void setProgress(Integer progress) {
            this.progress = progress;
        }

        public Integer getTestState() {
            return testState;
        }

        public void setTestState(Integer testState) {
            this.testState = testState;
        }

        /**
         * Prints all six fields. A null field prints as the text null, because string
         * concatenation turns a null reference into "null".
         */
        @Override
        public String toString() {
            return "HrvDataListDTO{" +
                    "bpmNumber=" + bpmNumber +
                    ", qtNumber=" + qtNumber +
                    ", hrvNumber=" + hrvNumber +
                    ", rriNumber=" + rriNumber +
                    ", progress=" + progress +
                    ", testState=" + testState +
                    '}';
        }
    }
}
