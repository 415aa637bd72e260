/*
 * Builds "yyyy-MM-dd" strings for days relative to the phone's clock, parses them back into
 * TimeData, and checks that a TimeData names a real calendar date. The named helpers all go
 * through getDateStringByOffset or parseDate.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.TimeData;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd" counted from the phone's today.
 */
public class DateCheckUtil {

    public static String getToday() {
        return getDateStringByOffset(0);
    }

    public static String getYesterday() {
        return getDateStringByOffset(-1);
    }

    public static String getDayBeforeYesterday() {
        return getDateStringByOffset(-2);
    }

    /** Today moved by offset days, e.g. -1 is yesterday. */
    public static String getDateStringByOffset(int offset) {
        Calendar c = Calendar.getInstance();
        // Calendar rolls across month and year ends, so -1 on the first of a month gives the last
        // day of the month before.
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Calendar months are zero-based, hence the + 1; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static String dateFromDayOffset(int offset) {
        return getDateStringByOffset(offset);
    }

    /** "yyyy-MM-dd" as a TimeData at midnight. */
    public static TimeData parseDate(String date) {
        String[] parts = date.split("-");
        // Only the first two characters of the day part are read, so a time after the date is
        // ignored. A day part shorter than two characters throws.
        return new TimeData(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].substring(0, 2)));
    }

    public static TimeData toTimeData(String date) {
        return parseDate(date);
    }

    /** Whether year, month and day make a real calendar date. */
    public static boolean isValidDate(TimeData time) {
        if (time == null || time.getMonth() < 1 || time.getMonth() > 12 || time.getDay() < 1) return false;
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields. Setting day 1 makes getActualMaximum return the
        // month's length, e.g. 30 for month 4; the year itself is not range-checked.
        c.clear();
        c.set(time.getYear(), time.getMonth() - 1, 1);
        return time.getDay() <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
