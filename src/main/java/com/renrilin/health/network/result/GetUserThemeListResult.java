/*
 * Wraps a theme-list reply whose rows reuse the row type from GetMarketThemeListResult. There are
 * no setters, so only Gson fills data and rows, and both stay null when absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserThemeListResult extends BaseCommonResult {

    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao{
        @SerializedName("rows")
        private List<GetMarketThemeListResult.DataDao.RowsDao> rows;

        public List<GetMarketThemeListResult.DataDao.RowsDao> getRows() {
            return rows;
        }
    }
}
