/*
 * Base of every timed record; HealthRecordTable keys rows on its time and deviceMac fields. The
 * setters do the same as writing the fields directly.
 */
package com.renrilin.ukprotocollibary.v2.entity;

/** One timed health record of a user's band. */
public class JWHealthData {
    public String userID;
    public String deviceMac;
    /** Milliseconds. */
    public long time;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public enum DateType {
        Step, HeartRate, Temperature
    }
}
