/*
 * Gson maps a reply whose data is a list of entries giving surplus calories, exercise calories and
 * progress.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetXinWeightLoseListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public static class DataDao {
        /**
         * These fields are primitives, so Gson leaves 0 when a key is missing, and an absent value
         * reads the same as a real 0.
         */
        @SerializedName("surplusKcal")
        private int surplusKcal;
        @SerializedName("exerciseCal")
        private int exerciseCal;
        @SerializedName("progress")
        private double progress;

        public int getSurplusKcal() {
            return surplusKcal;
        }

        public int getExerciseCal() {
            return exerciseCal;
        }

        public double getProgress() {
            return progress;
        }
    }
}
