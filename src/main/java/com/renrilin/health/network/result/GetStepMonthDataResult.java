/*
 * Carries a list of per-day step records, each with step, calorie and distance values and three
 * targets, parsed by Gson from the data array. Each target has two defaults: the field initializer
 * covers a key the reply omits, and the getter covers a zero or negative value that did arrive.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStepMonthDataResult extends BaseCommonResult{


    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public void setData(List<DataDao> data) {
        this.data = data;
    }

    public static class DataDao {

        @SerializedName("surveyDateTime")
        private String date;

        /**
         * A record keeps these initial values when the JSON omits the key, because Gson builds the
         * object through its no-argument constructor and leaves unset fields alone.
         */
        @SerializedName("targetStep")
        private int targetStep = 10000;

        @SerializedName("targetCalorie")
        private int targetCalorie = 400000;

        @SerializedName("targetDistance")
        private int targetDistance = 6000;

        @SerializedName("calorie")
        private int calorie;

        @SerializedName("stepCount")
        private int stepCount;

        @SerializedName("distance")
        private int distance;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * For example, a parsed 0 or -1 returns 10000 and 8000 returns 8000. The target calorie
         * and distance getters follow the same rule with 400000 and 6000.
         */
        public int getTargetStep() {
            return targetStep <= 0 ? 10000 : targetStep;
        }

        public void setTargetStep(int targetStep) {
            this.targetStep = targetStep;
        }

        public int getTargetCalorie() {
            return targetCalorie <= 0 ? 400000 : targetCalorie;
        }

        public void setTargetCalorie(int targetCalorie) {
            this.targetCalorie = targetCalorie;
        }

        public int getTargetDistance() {
            return targetDistance <= 0 ? 6000 : targetDistance;
        }

        public void setTargetDistance(int targetDistance) {
            this.targetDistance = targetDistance;
        }

        public int getCalorie() {
            return calorie;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public int getStepCount() {
            return stepCount;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
