/*
 * Builds the body for a batch upload of sport records. The outer object holds one list, serialized
 * under the key sportDataList, and each item is a SportDataListDTO whose fields are mapped to JSON
 * keys by Gson @SerializedName annotations. A caller fills each DTO in one of two ways: it creates
 * the DTO empty and uses setters, or it passes all values to the sixteen-argument constructor. It
 * then collects the DTOs in a list and passes the list to the outer constructor. In an empty DTO
 * the numeric fields start at 0 and the three String fields start null.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertSportDataBatchRequest {

    /**
     * The list is stored as given, without a copy, so changes the caller makes to it after
     * construction show up when the body is serialized.
     */
    @SerializedName("sportDataList")
    private List<SportDataListDTO> sportDataList;

    /**
     * Nothing is checked here, so a null or empty list is stored as it is.
     */
    public InsertSportDataBatchRequest(List<SportDataListDTO> sportDataList) {
        this.sportDataList = sportDataList;
    }

    public List<SportDataListDTO> getSportDataList() {
        return sportDataList;
    }

    public void setSportDataList(List<SportDataListDTO> sportDataList) {
        this.sportDataList = sportDataList;
    }

    /**
     * One sport record. Its thirteen Integer fields have initializers of 0, so a record built with
     * the no-arg constructor holds zeros rather than nulls for every count and time value until a
     * setter changes it.
     */
    public static class SportDataListDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        @SerializedName("sportModel")
        private String sportModel;
        /**
         * The minute and second parts are separate keys, and nothing here converts between them or
         * keeps sportSecond below 60. Whatever split the caller chooses, such as 2 and 5 for 125
         * seconds, is sent as given.
         */
        @SerializedName("sportMinute")
        private Integer sportMinute = 0;
        @SerializedName("sportSecond")
        private Integer sportSecond = 0;
        @SerializedName("pauseCount")
        private Integer pauseCount = 0;
        @SerializedName("pauseMinute")
        private Integer pauseMinute = 0;
        @SerializedName("pauseSecond")
        private Integer pauseSecond = 0;
        @SerializedName("steps")
        private Integer steps = 0;
        @SerializedName("distance")
        private Integer distance = 0;
        @SerializedName("calories")
        private Integer calories = 0;
        @SerializedName("respirationRate")
        private Integer respirationRate = 0;
        @SerializedName("respirationRateMinute")
        private Integer respirationRateMinute = 0;
        @SerializedName("rateHigh")
        private Integer rateHigh = 0;
        @SerializedName("rateAvg")
        private Integer rateAvg = 0;
        @SerializedName("rateLow")
        private Integer rateLow = 0;
        /**
         * coordinate has no default, so it stays null unless the constructor or its setter
         * supplies it; its format is not checked here.
         */
        @SerializedName("coordinate")
        private String coordinate;

        /**
         * Leaves every Integer field at its initializer value of 0 and the String fields null,
         * ready to be filled through setters.
         */
        public SportDataListDTO() {

        }

        /**
         * Overwrites all sixteen fields, including the Integer ones that otherwise default to 0,
         * so passing null for any of them replaces that 0 with null.
         */
        public SportDataListDTO(String surveyDate, String sportModel, Integer sportMinute, Integer sportSecond,
                                Integer pauseCount, Integer pauseMinute, Integer pauseSecond, Integer steps,
                                Integer distance, Integer calories, Integer respirationRate, Integer respirationRateMinute,
                                Integer rateHigh, Integer rateAvg, Integer rateLow, String coordinate) {
            this.surveyDate = surveyDate;
            this.sportModel = sportModel;
            this.sportMinute = sportMinute;
            this.sportSecond = sportSecond;
            this.pauseCount = pauseCount;
            this.pauseMinute = pauseMinute;
            this.pauseSecond = pauseSecond;
            this.steps = steps;
            this.distance = distance;
            this.calories = calories;
            this.respirationRate = respirationRate;
            this.respirationRateMinute = respirationRateMinute;
            this.rateHigh = rateHigh;
            this.rateAvg = rateAvg;
            this.rateLow = rateLow;
            this.coordinate = coordinate;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public String getSportModel() {
            return sportModel;
        }

        public void setSportModel(String sportModel) {
            this.sportModel = sportModel;
        }

        public Integer getSportMinute() {
            return sportMinute;
        }

        public void setSportMinute(Integer sportMinute) {
            this.sportMinute = sportMinute;
        }

        public Integer getSportSecond() {
            return sportSecond;
        }

        public void setSportSecond(Integer sportSecond) {
            this.sportSecond = sportSecond;
        }

        public Integer getPauseCount() {
            return pauseCount;
        }

        public void setPauseCount(Integer pauseCount) {
            this.pauseCount = pauseCount;
        }

        public Integer getPauseMinute() {
            return pauseMinute;
        }

        public void setPauseMinute(Integer pauseMinute) {
            this.pauseMinute = pauseMinute;
        }

        public Integer getPauseSecond() {
            return pauseSecond;
        }

        public void setPauseSecond(Integer pauseSecond) {
            this.pauseSecond = pauseSecond;
        }

        public Integer getSteps() {
            return steps;
        }

        /**
         * Like the other Integer setters, this accepts null, which undoes the 0 default for steps.
         */
        public void setSteps(Integer steps) {
            this.steps = steps;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        public Integer getRespirationRate() {
            return respirationRate;
        }

        public void setRespirationRate(Integer respirationRate) {
            this.respirationRate = respirationRate;
        }

        public Integer getRespirationRateMinute() {
            return respirationRateMinute;
        }

        public void setRespirationRateMinute(Integer respirationRateMinute) {
            this.respirationRateMinute = respirationRateMinute;
        }

        public Integer getRateHigh() {
            return rateHigh;
        }

        public void setRateHigh(Integer rateHigh) {
            this.rateHigh = rateHigh;
        }

        public Integer getRateAvg() {
            return rateAvg;
        }

        public void setRateAvg(Integer rateAvg) {
            this.rateAvg = rateAvg;
        }

        public Integer getRateLow() {
            return rateLow;
        }

        public void setRateLow(Integer rateLow) {
            this.rateLow = rateLow;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        /**
         * Lists all sixteen fields for logging and wraps the three String fields in single quotes,
         * so a null surveyDate prints as surveyDate='null'.
         */
        @Override
        public String toString() {
            return "SportDataListDTO{" +
                    "surveyDate='" + surveyDate + '\'' +
                    ", sportModel='" + sportModel + '\'' +
                    ", sportMinute=" + sportMinute +
                    ", sportSecond=" + sportSecond +
                    ", pauseCount=" + pauseCount +
                    ", pauseMinute=" + pauseMinute +
                    ", pauseSecond=" + pauseSecond +
                    ", steps=" + steps +
                    ", distance=" + distance +
                    ", calories=" + calories +
                    ", respirationRate=" + respirationRate +
                    ", respirationRateMinute=" + respirationRateMinute +
                    ", rateHigh=" + rateHigh +
                    ", rateAvg=" + rateAvg +
                    ", rateLow=" + rateLow +
                    ", coordinate='" + coordinate + '\'' +
                    '}';
        }
    }
}
