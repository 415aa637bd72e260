/*
 * Gson reads the "data" array into Integers. With no setter, only deserialization fills the list.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetModelSupportListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<Integer> data;

    public List<Integer> getData() {

        return data;
    }
}
