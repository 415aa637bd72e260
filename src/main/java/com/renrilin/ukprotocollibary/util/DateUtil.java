/*
 * Converts calendar days to epoch milliseconds in the default time zone and formats times as text;
 * SleepFilter and JWBridge build on getDate.
 */
package com.renrilin.ukprotocollibary.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Local-time date helpers of the SDK; months are 1-based.
 */
public class DateUtil {

    /** Midnight of year-month-day in the default time zone, in milliseconds. */
    public static long getDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes hour, minute, second and millisecond, so the result is exactly midnight;
        // month - 1 is needed because Calendar counts months from 0.
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** 23:59:59.999 of the day that holds time. */
    public static long getLastSecondOfTheDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss", which sorts as text in time order. */
    public static String toTime2(long time) {
        // A new formatter is made per call because a SimpleDateFormat must not be shared between
        // threads; Locale.US keeps Western digits.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
