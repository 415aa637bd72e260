/*
 * A stored cycle row: dayStatusList holds at most 14 day bits, and convertDayStatusList trims them
 * to the days that have already begun.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

/** Row of BLOOD_SUGAR_CYCLE_INFO: a 14-day measuring cycle. */
public class BloodSugarCycleInfo {
    public String userID;
    public String deviceMac;
    public long cycleStartTime;
    public long valueTime;
    public long cycleEndTime;
    public int evaluationResult;
    /** One bit per cycle day with a measurement, bit 0 being the start day. */
    public int dayStatusList;

    public BloodSugarCycleInfo() {
    }

    /**
     * Keeps the bits of the cycle days that have begun by now, so a stored cycle only grows as
     * days pass: started two days ago (today is day 3), status 0xFF gives 0x07.
     */
    public static int convertDayStatusList(long startTime, int dayStatus) {
        // Whole days since startTime plus one, so the start day is day 1.
        long days = (System.currentTimeMillis() - startTime) / 86400000L + 1;
        // A start still in the future keeps no bits.
        if (days <= 0) return 0;
        // From day 14 on, the full 14-bit mask applies: 0xFFFF gives 0x3FFF.
        return days >= 14 ? dayStatus & 0x3FFF : dayStatus & ((1 << days) - 1);
    }
}
