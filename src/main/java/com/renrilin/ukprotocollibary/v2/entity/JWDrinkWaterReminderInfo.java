/*
 * Drink reminder: a switch, the daily start and end as hour and minute, and the interval.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWDrinkWaterReminderInfo {
    public boolean enable;
    public int startHour, startMin, endHour, endMin;
    /** Minutes. */
    public int interval;
}
