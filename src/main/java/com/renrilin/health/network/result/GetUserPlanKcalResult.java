/*
 * Holds the reply for a user's calorie plan: a plan title and five calorie figures stored as
 * Doubles. Gson parses them into one DataDTO, the getters read them back, and toString formats
 * them for logging.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetUserPlanKcalResult extends BaseCommonResult{


@SerializedName("data")
private DataDTO data;

public DataDTO getData() {
    return data;
}

public void setData(DataDTO data) {
    this.data = data;
}

public static class DataDTO {

    @SerializedName("planTitle")
    private String planTitle;


    /**
     * Boxed Doubles stay null when a key is missing, so unboxing them into a double or using them
     * in arithmetic without a null check throws a NullPointerException.
     */
    @SerializedName("sportCalory")
    private Double sportCalory;
    @SerializedName("planCalory")
    private Double planCalory;
    @SerializedName("planTotalCalory")
    private Double planTotalCalory;
    @SerializedName("curDayCalory")
    private Double curDayCalory;
    @SerializedName("curDayTotalCalory")
    private Double curDayTotalCalory;

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public Double getSportCalory() {
        return sportCalory;
    }

    public void setSportCalory(Double sportCalory) {
        this.sportCalory = sportCalory;
    }

    public Double getPlanCalory() {
        return planCalory;
    }

    public void setPlanCalory(Double planCalory) {
        this.planCalory = planCalory;
    }

    public Double getPlanTotalCalory() {
        return planTotalCalory;
    }

    public void setPlanTotalCalory(Double planTotalCalory) {
        this.planTotalCalory = planTotalCalory;
    }

    public Double getCurDayCalory() {
        return curDayCalory;
    }

    public void setCurDayCalory(Double curDayCalory) {
        this.curDayCalory = curDayCalory;
    }

    public Double getCurDayTotalCalory() {
        return curDayTotalCalory;
    }

    public void setCurDayTotalCalory(Double curDayTotalCalory) {
        this.curDayTotalCalory = curDayTotalCalory;
    }

    @Override
    public String toString() {
        // Lists the five calorie fields but not planTitle, and prints null for any missing one.
        // For example, sportCalory 120.5 with the rest absent gives DataDTO{sportCalory=120.5,
        // planCalory=null, planTotalCalory=null, curDayCalory=null, curDayTotalCalory=null}.
        return "DataDTO{" +
                "sportCalory=" + sportCalory +
                ", planCalory=" + planCalory +
                ", planTotalCalory=" + planTotalCalory +
                ", curDayCalory=" + curDayCalory +
                ", curDayTotalCalory=" + curDayTotalCalory +
                '}';
    }
}
}
