/*
 * Immutable Gson payload of an id and two time strings, all set once by the constructor.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Start and end time of one use of a magnetic therapy plan.
 */
public class MagneticStateRequestBody {
    /**
     * The id is a primitive int, so it is always sent as a number and is never null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;

    /**
     * Both times are passed as already formatted strings; the class neither parses nor compares
     * them.
     */
    public MagneticStateRequestBody(int id, String startTime, String endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
