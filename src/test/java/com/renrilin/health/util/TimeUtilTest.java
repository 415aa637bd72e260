/*
 * Checks the `TimeUtil` rules that device sync and the heart-rate warning use. A timestamp is
 * split into local date and time fields, with months counted from 1, and formatted as strings.
 * Dates are compared against the current clock. The difference between two times is counted in
 * seconds, whichever comes first.
 */
package com.renrilin.health.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The time rules device sync and the heart-rate warning rest on (jobs 22, 34, 81). */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void timestampSplitsIntoLocalFieldsWithOneBasedMonth() {
        Calendar c = Calendar.getInstance();
        // `Calendar` counts months from 0 (January is 0), while `TimeUtil` counts them from 1; the
        // milliseconds are left as they were, which none of the checks look at.
        c.set(2024, Calendar.JANUARY, 31, 23, 5, 9);
        long time = c.getTimeInMillis();
        assertArrayEquals(new int[]{2024, 1, 31, 23, 5, 9}, TimeUtil.getDateTimeFromTimestamp(time));
        assertEquals("2024-01-31 23:05:09", TimeUtil.getDateTimeFromTimestampStr(time));
        assertEquals("2024-01-31", TimeUtil.longTimeToString(time));
        // 23:05 is 23 × 60 + 5 = 1385 minutes after midnight.
        assertEquals(23 * 60 + 5, TimeUtil.HHmmToInt("23:05"));
    }

    @Test
    public void todayAndFutureAreJudgedAgainstTheClock() {
        long now = System.currentTimeMillis();
        String today = TimeUtil.getDateTimeFromTimestampStr(now);
        // Exactly 24 hours back, a time on the previous calendar day.
        String yesterday = TimeUtil.getDateTimeFromTimestampStr(now - 24 * 3600 * 1000L);
        String inAnHour = TimeUtil.getDateTimeFromTimestampStr(now + 3600 * 1000L);
        assertTrue(TimeUtil.isToday(today, "yyyy-MM-dd HH:mm:ss"));
        assertFalse(TimeUtil.isToday(yesterday, "yyyy-MM-dd HH:mm:ss"));
        // A string that can't be parsed is judged not today, without an exception.
        assertFalse(TimeUtil.isToday("not a date", "yyyy-MM-dd HH:mm:ss"));
        assertTrue(TimeUtil.isDateAfterNow(inAnHour));
        assertFalse(TimeUtil.isDateAfterNow(yesterday));
    }

    @Test
    public void differenceInSecondsIgnoresOrder() {
        // 10:00:00 to 10:05:01 is 5 × 60 + 1 = 301 seconds, in either order.
        assertEquals(301, TimeUtil.calculateTimeDifferenceInSeconds("2024-05-07 10:00:00", "2024-05-07 10:05:01"));
        assertEquals(301, TimeUtil.calculateTimeDifferenceInSeconds("2024-05-07 10:05:01", "2024-05-07 10:00:00"));
    }
}
