/*
 * Parses per-item Hrp usage figures. Each DataDao names an item and gives its count and days as
 * boxed values.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHrpUseCountDaysResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDao> data;

    public List<DataDao> getData() {
        return data;
    }

    public static class DataDao {
        @SerializedName("item")
        private String item;
        /**
         * count and days are Integer, so either may be null when the server omits it, and callers
         * must check before unboxing.
         */
        @SerializedName("count")
        private Integer count;
        @SerializedName("days")
        private Integer days;

        public String getItem() {
            return item;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getDays() {
            return days;
        }
    }
}
