/*
 * Holds the parsed reply of a step-statistics request. Gson fills a DataDTO with totals, an
 * average, three targets and a list of per-entry step records, and screens read them through the
 * getters. The target getters replace any zero or negative value with a fixed default. The summed
 * and averaged values are boxed Integers that stay null when the server leaves them out. Nothing
 * here computes a total; every number comes straight from the response.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStepDataListResult extends BaseCommonResult{


    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The boxed Integer fields can be null after parsing, so callers must check them before
     * unboxing into an int or using them in arithmetic, or a NullPointerException follows. The int
     * target fields read as 0 when absent, and their getters cover that case.
     */
    public static class DataDTO {

        @SerializedName("stepSumValue")
        private Integer stepSumValue;

        @SerializedName("targetCalorie")
        private int targetCalorie;

        @SerializedName("targetDistance")
        private int targetDistance;

        @SerializedName("targetStep")
        private int targetStep;

        @SerializedName("distanceSumValue")
        private Integer distanceSumValue;
        @SerializedName("calorySumValue")
        private Integer calorySumValue;
        @SerializedName("stepAvgValue")
        private Integer stepAvgValue;
        @SerializedName("stepDataList")
        private List<StepDataListDTO> stepDataList;

        /**
         * Falls back to 400000 when the stored value is zero or negative, so a missing key, parsed
         * as 0, still yields a usable target. For example, 0 gives 400000 and 250 gives 250.
         */
        public int getTargetCalorie() {
            return targetCalorie <= 0 ? 400000 : targetCalorie;
        }

        /**
         * Uses the same rule with a fallback of 6000: -5 returns 6000 and 3000 returns 3000.
         */
        public int getTargetDistance() {
            return targetDistance <= 0 ? 6000 : targetDistance;
        }

        /**
         * Returns 10000 for any value up to 0. The setter stores its input unchanged, so after
         * setTargetStep(0) this getter still returns 10000.
         */
        public int getTargetStep() {
            return targetStep <= 0 ? 10000 : targetStep;
        }

        public void setTargetStep(int targetStep) {
            this.targetStep = targetStep;
        }

        public Integer getDistanceSumValue() {
            return distanceSumValue;
        }

        public void setDistanceSumValue(Integer distanceSumValue) {
            this.distanceSumValue = distanceSumValue;
        }

        public List<StepDataListDTO> getStepDataList() {
            return stepDataList;
        }

        public void setStepDataList(List<StepDataListDTO> stepDataList) {
            this.stepDataList = stepDataList;
        }

        public Integer getCalorySumValue() {
            return calorySumValue;
        }

        public void setCalorySumValue(Integer calorySumValue) {
            this.calorySumValue = calorySumValue;
        }

        public Integer getStepAvgValue() {
            return stepAvgValue;
        }

        public void setStepAvgValue(Integer stepAvgValue) {
            this.stepAvgValue = stepAvgValue;
        }

        public Integer getStepSumValue() {
            return stepSumValue;
        }

        public void setStepSumValue(Integer stepSumValue) {
            this.stepSumValue = stepSumValue;
        }

        /**
         * Describes one entry in stepDataList; the list itself is null when the key is missing.
         */
        public static class StepDataListDTO {

            @SerializedName("surveyTime")
            private String surveyTime;
            @SerializedName("surveyMonth")
            private String surveyMonth;
            /**
             * Typed as Object, so Gson picks the Java type from the JSON token: a string stays a
             * String, a number becomes a Double and an object becomes a map. Callers must check
             * the runtime type before casting.
             */
            @SerializedName("surveyDate")
            private Object surveyDate;
            @SerializedName("stepCount")
            private Integer stepCount;
            /**
             * Also an Object, decoded the same way as surveyDate.
             */
            @SerializedName("dayOfWeek")
            private Object dayOfWeek;

            public String getSurveyTime() {
                return surveyTime;
            }

            public void setSurveyTime(String surveyTime) {
                this.surveyTime = surveyTime;
            }

            public String getSurveyMonth() {
                return surveyMonth;
            }

            public void setSurveyMonth(String surveyMonth) {
                this.surveyMonth = surveyMonth;
            }

            public Object getSurveyDate() {
                return surveyDate;
            }

            public void setSurveyDate(Object surveyDate) {
                this.surveyDate = surveyDate;
            }

            public Integer getStepCount() {
                return stepCount;
            }

            public void setStepCount(Integer stepCount) {
                this.stepCount = stepCount;
            }

            public Object getDayOfWeek() {
                return dayOfWeek;
            }

            public void setDayOfWeek(Object dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }
        }
    }
}
