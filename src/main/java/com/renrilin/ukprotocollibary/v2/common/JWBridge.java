/*
 * Adds 2000 to the band's short year and keeps the month 1-based, then takes local midnight
 * through DateUtil.getDate.
 */
package com.renrilin.ukprotocollibary.v2.common;

import com.renrilin.ukprotocollibary.util.DateUtil;

/**
 * Turns the band's packed dates (year counted from 2000) into local times.
 */
public class JWBridge {

    /** Midnight of (2000 + year)-month-day, in milliseconds. */
    public static long getTime(int year, int month, int day) {
        return DateUtil.getDate(2000 + year, month, day);
    }
}
