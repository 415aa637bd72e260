/*
 * Immutable Gson payload of three code strings, fixed at construction and exposed only through
 * getters.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sleep survey answer: target, plan and history codes.
 */
public class ReportUserMediaInfo {
    @SerializedName("targetCode")
    private String targetCode;
    @SerializedName("planCode")
    private String planCode;
    @SerializedName("historyCode")
    private String historyCode;

    /**
     * The argument order is target, plan, history. All three are Strings, so a swapped pair still
     * compiles and sends values under the wrong keys.
     */
    public ReportUserMediaInfo(String targetCode, String planCode, String historyCode) {
        this.targetCode = targetCode;
        this.planCode = planCode;
        this.historyCode = historyCode;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getHistoryCode() {
        return historyCode;
    }
}
