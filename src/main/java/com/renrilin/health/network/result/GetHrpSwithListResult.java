/*
 * Unwraps a nested Hrp switch response: data holds a rows array, and each RowsDao exposes only its
 * itemSwitch value.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHrpSwithListResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    /**
     * data is an object rather than an array, so the JSON must nest rows inside it.
     */
    public static class DataDao {
        @SerializedName("rows")
        private List<RowsDao> rows;

        public List<RowsDao> getRows() {
            return rows;
        }

        public static class RowsDao {
            @SerializedName("itemSwitch")
            private int itemSwitch;

            public int getItemSwitch() {
                return itemSwitch;
            }
        }
    }
}
