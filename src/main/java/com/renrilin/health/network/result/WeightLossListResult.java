/*
 * Maps a response whose data is a JSON array of per-day entries. Each entry becomes a DataDao
 * holding date and weekday text plus calorie and progress figures as floats. Gson fills the list,
 * and the setters let callers change entries after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public class WeightLossListResult extends BaseCommonResult {

    /**
     * Null when "data" is absent; otherwise the list follows the order of the JSON array.
     */
    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public void setData(List<DataDao> data) {
        this.data = data;
    }

    public static class DataDao {
        /**
         * The dates stay as strings; nothing here parses or checks them.
         */
        @SerializedName("currLocalDate")
        private String currLocalDate;
        @SerializedName("dayOfWeek")
        private String dayOfWeek;
        /**
         * Every number is a primitive float, so an absent key reads as 0f and cannot be told apart
         * from a real zero.
         */
        @SerializedName("recommendedKcalIntake")
        private float recommendedKcalIntake;
        @SerializedName("userKcalConsumed")
        private float userKcalConsumed;
        @SerializedName("magneticUse")
        private float magneticUse ;
        @SerializedName("exerciseCal")
        private float exerciseCal;
        @SerializedName("surplusKcal")
        private float surplusKcal;
        /**
         * progress is stored exactly as sent; this class applies no range or clamping.
         */
        @SerializedName("progress")
        private float progress;


        public String getCurrLocalDate() {
            return currLocalDate;
        }

        public void setCurrLocalDate(String currLocalDate) {
            this.currLocalDate = currLocalDate;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public float getRecommendedKcalIntake() {
            return recommendedKcalIntake;
        }

        public void setRecommendedKcalIntake(float recommendedKcalIntake) {
            this.recommendedKcalIntake = recommendedKcalIntake;
        }

        public float getUserKcalConsumed() {
            return userKcalConsumed;
        }

        public void setUserKcalConsumed(float userKcalConsumed) {
            this.userKcalConsumed = userKcalConsumed;
        }

        public float getMagneticUse() {
            return magneticUse;
        }

        public void setMagneticUse(float magneticUse) {
            this.magneticUse = magneticUse;
        }

        public float getExerciseCal() {
            return exerciseCal;
        }

        public void setExerciseCal(float exerciseCal) {
            this.exerciseCal = exerciseCal;
        }

        public float getSurplusKcal() {
            return surplusKcal;
        }

        public void setSurplusKcal(float surplusKcal) {
            this.surplusKcal = surplusKcal;
        }

        public float getProgress() {
            return progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }
}
