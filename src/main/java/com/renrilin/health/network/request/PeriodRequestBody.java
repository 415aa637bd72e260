/*
 * Carries one period record: the happen date string, the duration in days, the cycle length and an
 * id, each mapped to a JSON key by @SerializedName. The constructor sets only the first three, so
 * id holds 0 until setId is called.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class PeriodRequestBody {
    @SerializedName("happenDate")
    private String happenDate;

    @SerializedName("durationDays")
    private int durationDays;

    @SerializedName("menstrualCycle")
    private int menstrualCycle;
    @SerializedName("id")
    private long id;

    public PeriodRequestBody(String happenDate, int durationDays, int menstrualCycle) {
        this.happenDate = happenDate;
        this.durationDays = durationDays;
        this.menstrualCycle = menstrualCycle;
    }
    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public int getMenstrualCycle() {
        return menstrualCycle;
    }

    public void setMenstrualCycle(int menstrualCycle) {
        this.menstrualCycle = menstrualCycle;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
