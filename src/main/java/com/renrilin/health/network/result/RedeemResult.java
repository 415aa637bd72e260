/*
 * Gson maps a reply whose data object carries only an id, an Integer that reads null when missing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class RedeemResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
