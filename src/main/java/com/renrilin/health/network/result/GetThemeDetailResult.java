package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetThemeDetailResult extends BaseCommonResult {
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public static class DataDao {
    }
}
