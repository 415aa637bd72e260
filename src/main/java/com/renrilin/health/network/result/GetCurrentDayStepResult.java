/*
 * Envelope whose data holds a step count and a calorie value as primitive ints. Both read 0 when
 * their key is absent, and data itself is null when missing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetCurrentDayStepResult extends BaseCommonResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("stepCount")
        private int stepCount;
        @SerializedName("calory")
        private int calory;

        public int getStepCount() {
            return stepCount;
        }

        public int getCalory() {
            return calory;
        }
    }
}
