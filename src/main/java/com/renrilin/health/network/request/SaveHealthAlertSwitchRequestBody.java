/*
 * Carries one health alert setting to save: the item name and its itemSwitch int, each mapped to a
 * JSON key by @SerializedName and set together by the single constructor.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 保存健康开关请求
 */

public class SaveHealthAlertSwitchRequestBody {


    //项目：Sedentary：久坐提醒, TemperatureAlarm：体温报警, BloodSugarAlarm：血糖报警, FatigueAlarm：疲劳提醒
    @SerializedName("item")
    private String item;

    /**
     * A primitive int, so it is never null; the values it takes are not checked here.
     */
    @SerializedName("itemSwitch")
    private int itemSwitch;


    public SaveHealthAlertSwitchRequestBody(String item, int itemSwitch) {
        this.item = item;
        this.itemSwitch = itemSwitch;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getItemSwitch() {
        return itemSwitch;
    }

    public void setItemSwitch(int itemSwitch) {
        this.itemSwitch = itemSwitch;
    }
}
