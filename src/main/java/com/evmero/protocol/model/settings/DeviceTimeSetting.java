/*
 * Holds a full date and time as six ints for setting the device clock. Unlike TimeData it has no
 * clock reader or formatter, so the caller supplies every field through the constructor. Values
 * are stored as given, with no range check and no zero padding in toString.
 */
package com.evmero.protocol.model.settings;

public class DeviceTimeSetting {
    private int year;
    /**
     * Stored as passed with no offset, so a raw Calendar.MONTH value would be one lower than the
     * month TimeData.setCurrentTime stores.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public DeviceTimeSetting(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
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
        return "DeviceTimeSetting{" + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "hour=" + hour + ", " + "minute=" + minute + ", " + "second=" + second + "}";
    }
}
