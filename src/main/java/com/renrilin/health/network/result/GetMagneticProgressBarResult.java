/*
 * Parses a progress figure as two ints, use and total, under a single data object.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetMagneticProgressBarResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        /**
         * Both default to 0 when absent, so a caller computing use over total (for example 3 of 10
         * gives 0.3) must guard against total being 0.
         */
        @SerializedName("use")
        private int use;
        @SerializedName("total")
        private int total;

        public int getUse() {
            return use;
        }

        public int getTotal() {
            return total;
        }
    }
}
