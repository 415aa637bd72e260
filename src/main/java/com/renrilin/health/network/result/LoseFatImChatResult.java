/*
 * Gson target for a chat reply whose data object reuses LoseFatImHistoryResult.DataDTO, so
 * changing that class changes what this parses.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * @className: LoseFatImChatResult
 */
public class LoseFatImChatResult extends BaseCommonResult {

    @SerializedName("data")
    private LoseFatImHistoryResult.DataDTO data;

    public LoseFatImHistoryResult.DataDTO getData() {
        return data;
    }

    public void setData(LoseFatImHistoryResult.DataDTO data) {
        this.data = data;
    }
}
