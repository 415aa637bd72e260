/*
 * Gson leaves data untyped: it becomes a map, list, string, number or boolean, as sent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class PlanFinishResult extends BaseCommonResult {
    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }
}
