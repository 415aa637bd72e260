/*
 * Reminder switch and threshold; a value of 375 means 37.5 degrees.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWTemperatureReminderInfo {
    public boolean enable;
    /** Tenths of a degree. */
    public int value;
}
