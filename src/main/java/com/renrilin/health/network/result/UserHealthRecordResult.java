/*
 * Gson target for a daily health-record response. It holds the inherited BaseCommonResult members
 * plus one DataDTO with a survey date, step, distance and strength figures, and Hrp max/min
 * values. DataDTO also carries sleep start, end and length, Spo2 and Glu max/min/avg, Bp max/min
 * and Temp max/min/avg. Every field is a boxed type, so a missing key leaves null, and unboxing
 * such a value into a primitive throws NullPointerException.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * @className: UserHealthRecordResult
 */
public class UserHealthRecordResult extends BaseCommonResult {


    /**
     * Null when the response has no data key, so callers check it before reading any figure.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("surveyDate")
        private String surveyDate;
        /**
         * stepCount, distance and strengthTime are Integers, so 12 parses but a decimal such as
         * 12.5 makes Gson throw.
         */
        @SerializedName("stepCount")
        private Integer stepCount;
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("strengthTime")
        private Integer strengthTime;
        /**
         * Hrp carries only max and min; there is no avg field for it in this class.
         */
        @SerializedName("maxHrpDataValue")
        private Integer maxHrpDataValue;
        @SerializedName("minHrpDataValue")
        private Integer minHrpDataValue;
        /**
         * upSleep and downSleep are strings stored as received; timeSleep is a separate Integer
         * and is not computed from them here.
         */
        @SerializedName("upSleep")
        private String upSleep;
        @SerializedName("downSleep")
        private String downSleep;
        @SerializedName("timeSleep")
        private Integer timeSleep;
        /**
         * Spo2 values are Integers, so 97 parses but 97.5 fails, unlike the Float Glu and Temp
         * fields below.
         */
        @SerializedName("maxSpo2DataValue")
        private Integer maxSpo2DataValue;
        @SerializedName("minSpo2DataValue")
        private Integer minSpo2DataValue;
        @SerializedName("avgSpo2DataValue")
        private Integer avgSpo2DataValue;
        /**
         * Float, so 5.6 is kept as 5.6f and a whole number such as 6 is stored as 6.0f.
         */
        @SerializedName("maxGluDataValue")
        private Float maxGluDataValue;
        @SerializedName("minGluDataValue")
        private Float minGluDataValue;
        @SerializedName("avgGluDataValue")
        private Float avgGluDataValue;
        /**
         * Bp has max and min only, both Integers with the same decimal restriction as Spo2.
         */
        @SerializedName("maxBpDataValue")
        private Integer maxBpDataValue;
        @SerializedName("minBpDataValue")
        private Integer minBpDataValue;
        /**
         * Temp values are Float like Glu; max, min and avg are each read separately and never
         * checked against each other.
         */
        @SerializedName("maxTempDataValue")
        private Float maxTempDataValue;
        @SerializedName("minTempDataValue")
        private Float minTempDataValue;
        @SerializedName("avgTempDataValue")
        private Float avgTempDataValue;

        /**
         * Returns null, not an empty string, when the surveyDate key is missing.
         */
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

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public Integer getStrengthTime() {
            return strengthTime;
        }

        public void setStrengthTime(Integer strengthTime) {
            this.strengthTime = strengthTime;
        }

        public Integer getMaxHrpDataValue() {
            return maxHrpDataValue;
        }

        public void setMaxHrpDataValue(Integer maxHrpDataValue) {
            this.maxHrpDataValue = maxHrpDataValue;
        }

        public Integer getMinHrpDataValue() {
            return minHrpDataValue;
        }

        public void setMinHrpDataValue(Integer minHrpDataValue) {
            this.minHrpDataValue = minHrpDataValue;
        }

        public String getUpSleep() {
            return upSleep;
        }

        public void setUpSleep(String upSleep) {
            this.upSleep = upSleep;
        }

        public String getDownSleep() {
            return downSleep;
        }

        public void setDownSleep(String downSleep) {
            this.downSleep = downSleep;
        }

        public Integer getTimeSleep() {
            return timeSleep;
        }

        public void setTimeSleep(Integer timeSleep) {
            this.timeSleep = timeSleep;
        }

        public Integer getMaxSpo2DataValue() {
            return maxSpo2DataValue;
        }

        public void setMaxSpo2DataValue(Integer maxSpo2DataValue) {
            this.maxSpo2DataValue = maxSpo2DataValue;
        }

        public Integer getMinSpo2DataValue() {
            return minSpo2DataValue;
        }

        public void setMinSpo2DataValue(Integer minSpo2DataValue) {
            this.minSpo2DataValue = minSpo2DataValue;
        }

        public Integer getAvgSpo2DataValue() {
            return avgSpo2DataValue;
        }

        public void setAvgSpo2DataValue(Integer avgSpo2DataValue) {
            this.avgSpo2DataValue = avgSpo2DataValue;
        }

        public Float getMaxGluDataValue() {
            return maxGluDataValue;
        }

        public void setMaxGluDataValue(Float maxGluDataValue) {
            this.maxGluDataValue = maxGluDataValue;
        }

        public Float getMinGluDataValue() {
            return minGluDataValue;
        }

        public void setMinGluDataValue(Float minGluDataValue) {
            this.minGluDataValue = minGluDataValue;
        }

        public Float getAvgGluDataValue() {
            return avgGluDataValue;
        }

        public void setAvgGluDataValue(Float avgGluDataValue) {
            this.avgGluDataValue = avgGluDataValue;
        }

        /**
         * Returns the boxed value, so comparing two such getters with == compares references; use
         * equals, or unbox after a null check.
         */
        public Integer getMaxBpDataValue() {
            return maxBpDataValue;
        }

        public void setMaxBpDataValue(Integer maxBpDataValue) {
            this.maxBpDataValue = maxBpDataValue;
        }

        public Integer getMinBpDataValue() {
            return minBpDataValue;
        }

        public void setMinBpDataValue(Integer minBpDataValue) {
            this.minBpDataValue = minBpDataValue;
        }

        public Float getMaxTempDataValue() {
            return maxTempDataValue;
        }

        public void setMaxTempDataValue(Float maxTempDataValue) {
            this.maxTempDataValue = maxTempDataValue;
        }

        public Float getMinTempDataValue() {
            return minTempDataValue;
        }

        public void setMinTempDataValue(Float minTempDataValue) {
            this.minTempDataValue = minTempDataValue;
        }

        public Float getAvgTempDataValue() {
            return avgTempDataValue;
        }

        public void setAvgTempDataValue(Float avgTempDataValue) {
            this.avgTempDataValue = avgTempDataValue;
        }
    }
}
