package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QustionListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
