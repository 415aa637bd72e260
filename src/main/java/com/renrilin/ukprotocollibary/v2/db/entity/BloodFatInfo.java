/*
 * A plain cycle row with the same fields as BloodSugarCycleInfo. Its day-status helper only
 * delegates, so both kinds of cycle mask their day bits by one rule; JWBloodFatInfo extends it.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

/** A 14-day blood fat measuring cycle, laid out as the blood sugar cycle. */
public class BloodFatInfo {
    public String userID;
    public String deviceMac;
    public long cycleStartTime;
    public long valueTime;
    public long cycleEndTime;
    public int evaluationResult;
    public int dayStatusList;

    /** Same rule as {@link BloodSugarCycleInfo#convertDayStatusList}. */
    public static int convertDayStatusList(long startTime, int dayStatus) {
        return BloodSugarCycleInfo.convertDayStatusList(startTime, dayStatus);
    }
}
