/*
 * A medication reminder, set directly or through its setters; unlike the health records, it does
 * not extend JWHealthData.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWMedicationReminderInfo {
    public long time;
    public int id;
    public byte flags;

    public void setTime(long time) {
        this.time = time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }
}
