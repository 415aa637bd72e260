/*
 * Pairs a date string and a TimeData with a high and a low value for one half-hour slot, all
 * supplied at construction.
 */
package com.evmero.protocol.model.datas;

/**
 * Average blood pressure of one half hour.
 */
public class HalfHourBpData {
    private String date;
    private TimeData time;
    /**
     * highValue is passed before lowValue in the constructor.
     */
    private int highValue;
    private int lowValue;

    /**
     * Stores values as given; high is not checked against low, and neither date nor time is
     * checked for null.
     */
    public HalfHourBpData(String date, TimeData time, int highValue, int lowValue) {
        this.date = date;
        this.time = time;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    @Override
    public String toString() {
        // A null date or time prints as null.
        return "HalfHourBpData{" + "date=" + date + ", " + "time=" + time + ", " + "highValue=" + highValue + ", " + "lowValue=" + lowValue + "}";
    }
}
