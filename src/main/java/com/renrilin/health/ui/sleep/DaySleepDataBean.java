/*
 * Records one sleep stage change and never changes it afterwards, except for the duration that is
 * filled in through the setter.
 */
package com.renrilin.health.ui.sleep;

/**
 * One stage change of a night: its date-time (yyyy-MM-dd HH:mm:ss), minute of the day, sleep mode, and the minutes
 * the previous stage lasted (set by the chart while drawing).
 */
public class DaySleepDataBean {
    private String date;
    /**
     * Minute of the day; for example, 23:30 is 1410.
     */
    private int time;
    private int mode;
    /**
     * Stays 0 until setSleepStateTime is called, because the constructor leaves it unset.
     */
    private int sleepStateTime;

    public DaySleepDataBean(String date, int time, int mode) {
        this.date = date;
        this.time = time;
        this.mode = mode;
    }

    public String getDate() {
        return date;
    }

    public int getTime() {
        return time;
    }

    public int getMode() {
        return mode;
    }

    public int getSleepStateTime() {
        return sleepStateTime;
    }

    public void setSleepStateTime(int sleepStateTime) {
        this.sleepStateTime = sleepStateTime;
    }
}
