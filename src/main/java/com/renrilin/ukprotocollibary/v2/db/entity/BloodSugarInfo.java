/*
 * A stored blood sugar row. JWHealthDataManager writes round(mmol/L × 10) into value and divides
 * by 10 when reading, so 5.6 is stored as 56.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

/** Row of BLOOD_SUGAR_INFO; value in tenths of mmol/L. */
public class BloodSugarInfo {
    public long time;
    public String userID;
    public String deviceMac;
    public int value;

    public BloodSugarInfo(long time, String userID, String deviceMac, int value) {
        this.time = time;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.value = value;
    }
}
