/*
 * Holds a multi-day list of sleep records as Gson reads it from the JSON response. The data object
 * carries four averages and a list with one entry per survey date. Gson maps fields by their
 * SerializedName keys, not by declaration order, and any missing key leaves its boxed field null.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSleepDataListResult extends BaseCommonResult {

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
         * The averages are boxed Integer values taken from the response as sent; nothing here
         * derives them from sleepDataList.
         */
        @SerializedName("avgDeepSleep")
        private Integer avgDeepSleep;
        @SerializedName("avgLightSleep")
        private Integer avgLightSleep;
        @SerializedName("avgTimeSleep")
        private Integer avgTimeSleep;
        @SerializedName("avgWakeSleep")
        private Integer avgWakeSleep;
        /**
         * Null when the key is absent; each element maps one JSON object of the array, in array
         * order.
         */
        @SerializedName("sleepDataList")
        private List<SleepDataListDTO> sleepDataList;

        public Integer getAvgLightSleep() {
            return avgLightSleep;
        }

        public void setAvgLightSleep(Integer avgLightSleep) {
            this.avgLightSleep = avgLightSleep;
        }

        public Integer getAvgTimeSleep() {
            return avgTimeSleep;
        }

        public Integer getAvgWakeSleep() {
            return avgWakeSleep;
        }

        public void setAvgWakeSleep(Integer avgWakeSleep) {
            this.avgWakeSleep = avgWakeSleep;
        }

        public void setAvgTimeSleep(Integer avgTimeSleep) {
            this.avgTimeSleep = avgTimeSleep;
        }

        public List<SleepDataListDTO> getSleepDataList() {
            return sleepDataList;
        }

        public void setSleepDataList(List<SleepDataListDTO> sleepDataList) {
            this.sleepDataList = sleepDataList;
        }

        public Integer getAvgDeepSleep() {
            return avgDeepSleep;
        }

        public void setAvgDeepSleep(Integer avgDeepSleep) {
            this.avgDeepSleep = avgDeepSleep;
        }

        public static class SleepDataListDTO {

            @SerializedName("deepSleep")
            private Integer deepSleep;
            @SerializedName("lightSleep")
            private Integer lightSleep;
            @SerializedName("surveyDate")
            private String surveyDate;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: a string
             * becomes String, a number becomes Double (7 arrives as 7.0), an object becomes a map,
             * and null stays null. Callers must check the type before casting.
             */
            @SerializedName("surveyTime")
            private Object surveyTime;
            /**
             * Follows the same Object rule as surveyTime, so a numeric month such as 3 comes back
             * as the Double 3.0, and casting it to Integer throws ClassCastException.
             */
            @SerializedName("surveyMonth")
            private Object surveyMonth;
            @SerializedName("timeSleep")
            private Integer timeSleep;

            public Object getSurveyMonth() {
                return surveyMonth;
            }

            public void setSurveyMonth(Object surveyMonth) {
                this.surveyMonth = surveyMonth;
            }

            public String getSurveyDate() {
                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {
                this.surveyDate = surveyDate;
            }

            public Object getSurveyTime() {
                return surveyTime;
            }

            public void setSurveyTime(Object surveyTime) {
                this.surveyTime = surveyTime;
            }

            /**
             * Placed after the accessors but still mapped from wakeSleep, because Gson reads all
             * fields regardless of where they are declared.
             */
            @SerializedName("wakeSleep")
            private Integer wakeSleep;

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

            /**
             * Unlike the Object-typed month, this field is a boxed Integer, so a numeric JSON
             * value arrives as an Integer and an absent one as null.
             */
            @SerializedName("dayOfWeek")
            private Integer dayOfWeek;

            public Integer getDayOfWeek() {
                return dayOfWeek;
            }

            public void setDayOfWeek(Integer dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }
        }
    }
}
