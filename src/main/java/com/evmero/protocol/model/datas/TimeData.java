/*
 * Holds a calendar date and clock time as six int fields and renders them as fixed-width strings.
 * Each constructor fills only the fields it takes, so a TimeData(hour, minute) prints its date as
 * 0000-00-00, while setCurrentTime overwrites all six from the system clock. toString and
 * toFullDateTimeString both build on toDatabaseDateString, so a change to the date format changes
 * every text form.
 */
package com.evmero.protocol.model.datas;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time as the watch sends it; fields not given stay 0.
 */
public class TimeData {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public TimeData() {
    }

    public TimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Masks each byte with 0xFF so raw bytes read as 0 to 255; (byte) 0x80 becomes 128 rather than
     * -128.
     */
    public TimeData(byte hour, byte minute) {
        this(hour & 0xFF, minute & 0xFF);
    }

    public TimeData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public TimeData(int year, int month, int day, int hour, int minute) {
        this(year, month, day);
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Reads one Calendar instance in the default time zone and copies every field from it, so all
     * six values come from the same instant.
     */
    public void setCurrentTime() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January arrives as 0 and is stored as 1.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }

    /**
     * yyyy-MM-dd
     */
    public String toDatabaseDateString() {
        // Zero-padded widths keep the layout fixed, e.g. year 5, month 3, day 7 gives 0005-03-07;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public String toFullDateTimeString() {
        // Appends the time after a space, e.g. hour 9, minute 5, second 0 adds " 09:05:00"; a
        // value wider than its width, such as 100, is printed in full and lengthens the string.
        return toDatabaseDateString() + String.format(Locale.US, " %02d:%02d:%02d", hour, minute, second);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public String toString() {
        return toFullDateTimeString();
    }
}
