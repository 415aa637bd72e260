/*
 * Reads a system-message count as a boxed Integer, which is null if data is absent.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetSysMessageCountResult extends BaseCommonResult {
    @SerializedName("data")
    private Integer data;

    public Integer getData() {
        return data;
    }
}
