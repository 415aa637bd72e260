/*
 * Builds the body for a batch upload of temperature readings: a list of TemperatureDataListDTO
 * items, each a date string and a Double reading, is serialized under temperatureDataList. Both
 * item fields are set only through the constructor or setters, and neither has a default.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertTemperatureDataBatchRequest {

    @SerializedName("temperatureDataList")
    private List<TemperatureDataListDTO> temperatureDataList;

    public InsertTemperatureDataBatchRequest(List<TemperatureDataListDTO> temperatureDataList) {
        this.temperatureDataList = temperatureDataList;
    }

    public List<TemperatureDataListDTO> getTemperatureDataList() {
        return temperatureDataList;
    }

    public void setTemperatureDataList(List<TemperatureDataListDTO> temperatureDataList) {
        this.temperatureDataList = temperatureDataList;
    }

    public static class TemperatureDataListDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        /**
         * A Double keeps the fractional part of a reading, so a value such as 36.6 is stored as is
         * rather than truncated.
         */
        @SerializedName("temperature")
        private Double temperature;

        public TemperatureDataListDTO(String surveyDate, Double temperature) {
            this.surveyDate = surveyDate;
            this.temperature = temperature;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public Double getTemperature() {
            return temperature;
        }

        public void setTemperature(Double temperature) {
            this.temperature = temperature;
        }
    }
}
