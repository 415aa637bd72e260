/*
 * Gson maps playType from the top level of the reply, not from a data object, and a setter lets it
 * change after parsing.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class UserPlanGenerateResult extends BaseCommonResult {
    @SerializedName("playType")
    private String playType;

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }
}
