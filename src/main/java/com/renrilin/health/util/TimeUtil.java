/*
 * Converts between millisecond timestamps, "yyyy-MM-dd HH:mm:ss" texts and calendar fields, always
 * in the device's default time zone and locale. Each method builds its own SimpleDateFormat or
 * Calendar, since both keep mutable state and are not shared across threads. The methods that
 * catch ParseException answer false or 0 for bad text, while HHmmToInt throws instead.
 */
package com.renrilin.health.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** A timestamp (ms) as "yyyy-MM-dd HH:mm:ss" in local time. */
    public static String getDateTimeFromTimestampStr(long time) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date(time));
    }

    /** A timestamp (ms) as {year, month (1-12), day, hour, minute, second} in local time. */
    public static int[] getDateTimeFromTimestamp(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Calendar months start at 0, so one is added to give 1 to 12.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** "HH:mm" as minutes since midnight, e.g. "08:05" gives 485. */
    public static int HHmmToInt(Object time) {
        String[] parts = time.toString().split(":");
        // The text must contain a colon, and anything after the minutes is ignored, so "08:05:30"
        // also gives 485. A text without a colon or with a non-number throws.
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    /** Whether the time, in the given pattern, falls on today's date; unparseable text is not today. */
    public static boolean isToday(String time, String pattern) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(time));
            Calendar now = Calendar.getInstance();
            // Both the year and the day of the year must match, so the same date in another year
            // is not today.
            return c.get(Calendar.YEAR) == now.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Whether "yyyy-MM-dd HH:mm:ss" lies after the current time; unparseable text is not. */
    public static boolean isDateAfterNow(String time) {
        try {
            // The text is parsed in local time and compared with the clock in milliseconds, so a
            // time equal to now counts as not after.
            return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(time).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /** Whole seconds between two "yyyy-MM-dd HH:mm:ss" times, in either order. */
    public static long calculateTimeDifferenceInSeconds(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
            // The absolute value makes the order irrelevant. For example, 09:58:30 and 10:00:00
            // give 90,000 ms, which is 90 s.
            return Math.abs(format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        } catch (ParseException e) {
            // Unparseable text answers 0, the same as two equal times.
            return 0;
        }
    }

    /** A timestamp (ms) as the date "yyyy-MM-dd". */
    public static String longTimeToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
