/*
 * An HRV value row; its constructor takes userID and deviceMac before time, whereas BloodSugarInfo
 * takes time first.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

/** Row of HRV_RMSSD_INFO. */
public class HRVRmssdInfo {
    public String userID;
    public String deviceMac;
    public long time;
    public int value;

    public HRVRmssdInfo(String userID, String deviceMac, long time, int value) {
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.time = time;
        this.value = value;
    }
}
