/*
 * Pairs a date string and a TimeData with one integer rate for a half-hour slot, set in the
 * constructor and editable through setters.
 */
package com.evmero.protocol.model.datas;

/**
 * Average heart rate of one half hour.
 */
public class HalfHourRateData {
    private String date;
    private TimeData time;
    /**
     * Plain int with no range check.
     */
    private int rateValue;

    /**
     * No argument is validated; a null date or time is stored and later printed as null.
     */
    public HalfHourRateData(String date, TimeData time, int rateValue) {
        this.date = date;
        this.time = time;
        this.rateValue = rateValue;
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

    public int getRateValue() {
        return rateValue;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    @Override
    public String toString() {
        return "HalfHourRateData{" + "date=" + date + ", " + "time=" + time + ", " + "rateValue=" + rateValue + "}";
    }
}
