/*
 * Parses temperature data into one DataDTO, which extends BaseCardData and carries the average,
 * maximum and minimum as strings plus a list of per-reading TemperatureDataListDTO entries. The
 * summary values stay text while each reading holds Double numbers, so a caller comparing a
 * reading with the summary must convert one side first. Reading entries have setters for their
 * numeric and time fields, letting callers adjust them after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTemperatureDataListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO extends BaseCardData {
        @SerializedName("avgTemperature")
        private String avgTemperature;
        @SerializedName("maxTemperature")
        private String maxTemperature;
        @SerializedName("minTemperature")
        private String minTemperature;
        @SerializedName("temperatureDataList")
        private List<TemperatureDataListDTO> temperatureDataList;

        public String getAvgTemperature() {
            return avgTemperature;
        }

        public String getMaxTemperature() {
            return maxTemperature;
        }

        public String getMinTemperature() {
            return minTemperature;
        }

        public List<TemperatureDataListDTO> getTemperatureDataList() {
            return temperatureDataList;
        }

        public static class TemperatureDataListDTO {
            @SerializedName("temperature")
            private Double temperature;
            /**
             * Boxed Doubles, so any of the three may be null for a given reading and must be
             * checked before unboxing to double.
             */
            @SerializedName("maxTemperature")
            private Double maxTemperature;
            @SerializedName("minTemperature")
            private Double minTemperature;
            @SerializedName("surveyTime")
            private String surveyTime;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON itself: a string
             * becomes String, a number Double, an object a map, an array a List, and null stays
             * null. Callers must check the type before casting.
             */
            @SerializedName("surveyDate")
            private Object surveyDate;
            @SerializedName("surveyMonth")
            private String surveyMonth;

            public Double getTemperature() {
                return temperature;
            }

            public void setTemperature(Double temperature) {
                this.temperature = temperature;
            }

            public Double getMaxTemperature() {
                return maxTemperature;
            }

            public void setMaxTemperature(Double maxTemperature) {
                this.maxTemperature = maxTemperature;
            }

            public Double getMinTemperature() {
                return minTemperature;
            }

            public void setMinTemperature(Double minTemperature) {
                this.minTemperature = minTemperature;
            }

            public String getSurveyTime() {
                return surveyTime;
            }

            public void setSurveyTime(String surveyTime) {
                this.surveyTime = surveyTime;
            }

            public Object getSurveyDate() {
                return surveyDate;
            }

            public String getSurveyMonth() {
                return surveyMonth;
            }
        }
    }
}
