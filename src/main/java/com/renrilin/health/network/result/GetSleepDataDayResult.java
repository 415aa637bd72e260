/*
 * Holds one day of sleep data as Gson reads it from the JSON response. The outer result carries a
 * single data object, which holds the day's summary figures and a list of detail entries. Gson
 * fills each field from the JSON key named in its SerializedName annotation, so renaming a Java
 * field is harmless, but changing an annotation string breaks the mapping. Any key absent from the
 * response leaves its boxed field null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSleepDataDayResult extends BaseCommonResult {

    /**
     * Stays null when the response has no data key or sends it as JSON null, so callers must check
     * it before reading the summary.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO extends BaseCardData {

        /**
         * The four sleep figures are boxed Integer, so each getter can return null; unboxing one
         * into an int without a check throws NullPointerException.
         */
        @SerializedName("deepSleep")
        private Integer deepSleep;
        /**
         * Kept as the raw JSON string, and like upSleep it is never parsed into a time type here.
         */
        @SerializedName("downSleep")
        private String downSleep;
        @SerializedName("lightSleep")
        private Integer lightSleep;
        @SerializedName("timeSleep")
        private Integer timeSleep;
        @SerializedName("upSleep")
        private String upSleep;
        @SerializedName("wakeSleep")
        private Integer wakeSleep;

        /**
         * Null when the key is missing and empty when the server sends an empty array, so callers
         * should handle both cases.
         */
        @SerializedName("sleepDataDetailsList")
        private List<SleepDataDetailsListDTO> sleepDataDetailsList;

        public Integer getDeepSleep() {
            return deepSleep;
        }

        public void setDeepSleep(Integer deepSleep) {
            this.deepSleep = deepSleep;
        }

        public Integer getLightSleep() {
            return lightSleep;
        }

        public void setLightSleep(Integer lightSleep) {
            this.lightSleep = lightSleep;
        }

        public Integer getWakeSleep() {
            return wakeSleep;
        }

        public void setWakeSleep(Integer wakeSleep) {
            this.wakeSleep = wakeSleep;
        }

        public Integer getTimeSleep() {
            return timeSleep;
        }

        public void setTimeSleep(Integer timeSleep) {
            this.timeSleep = timeSleep;
        }

        public String getDownSleep() {
            return downSleep;
        }

        public void setDownSleep(String downSleep) {
            this.downSleep = downSleep;
        }

        public String getUpSleep() {
            return upSleep;
        }

        public void setUpSleep(String upSleep) {
            this.upSleep = upSleep;
        }

        public List<SleepDataDetailsListDTO> getSleepDataDetailsList() {
            return sleepDataDetailsList;
        }

        public void setSleepDataDetailsList(List<SleepDataDetailsListDTO> sleepDataDetailsList) {
            this.sleepDataDetailsList = sleepDataDetailsList;
        }

        /**
         * Each entry keeps the raw surveyDateTime string and two boxed integers read straight from
         * the JSON, with no range or order checks.
         */
        public static class SleepDataDetailsListDTO {

            @SerializedName("minute")
            private Integer minute;
            @SerializedName("mode")
            private Integer mode;
            @SerializedName("surveyDateTime")
            private String surveyDateTime;

            public String getSurveyDateTime() {
                return surveyDateTime;
            }

            public void setSurveyDateTime(String surveyDateTime) {
                this.surveyDateTime = surveyDateTime;
            }

            public Integer getMinute() {
                return minute;
            }

            public void setMinute(Integer minute) {
                this.minute = minute;
            }

            public Integer getMode() {
                return mode;
            }

            public void setMode(Integer mode) {
                this.mode = mode;
            }
        }
    }
}
