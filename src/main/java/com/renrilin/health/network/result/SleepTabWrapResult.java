/*
 * Gson target whose data field is a list of SleepTabResult that starts empty.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @className SleepTabWrapResult
 */
public class SleepTabWrapResult extends BaseCommonResult{

    /**
     * Package-private and pre-filled, so when Gson uses the no-arg constructor an absent key
     * leaves an empty list. A JSON null or setData(null) still makes the field null, and getData
     * returns this same list rather than a copy.
     */
    @SerializedName("data")
    ArrayList<SleepTabResult> data = new ArrayList<>();

    public ArrayList<SleepTabResult> getData() {
        return data;
    }

    public void setData(ArrayList<SleepTabResult> data) {
        this.data = data;
    }
}
