/*
 * Request body that reports one warning reading: an item name, its integer value and the alarm
 * time as a string whose format is up to the caller.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class WarningHeartReportRequestBody {
    @SerializedName("item")
    private String item;
    @SerializedName("itemValue")
    private Integer itemValue;
    @SerializedName("alarmTime")
    private String alarmTime;

    /**
     * There is no no-argument constructor, so each body is built with all three values given here;
     * the setters can replace them before it is serialized.
     */
    public WarningHeartReportRequestBody(String item, Integer itemValue, String alarmTime) {
        this.item = item;
        this.itemValue = itemValue;
        this.alarmTime = alarmTime;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Integer getItemValue() {
        return itemValue;
    }

    public void setItemValue(Integer itemValue) {
        this.itemValue = itemValue;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }
}
