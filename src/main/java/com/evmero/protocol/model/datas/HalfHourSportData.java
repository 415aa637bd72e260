/*
 * Pairs a date string and a TimeData with a step count, a distance and a calorie value for one
 * half-hour slot, all set by the constructor.
 */
package com.evmero.protocol.model.datas;

/**
 * Steps, distance (km) and calories of one half hour.
 */
public class HalfHourSportData {
    private String date;
    private TimeData time;
    /**
     * Steps are an int while distance and calories are doubles, so only the latter two can carry
     * fractions.
     */
    private int stepValue;
    private double disValue;
    private double calValue;

    /**
     * Parameter order is steps, distance, calories; a caller can swap the two doubles without a
     * compile error.
     */
    public HalfHourSportData(String date, TimeData time, int stepValue, double disValue, double calValue) {
        this.date = date;
        this.time = time;
        this.stepValue = stepValue;
        this.disValue = disValue;
        this.calValue = calValue;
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

    public int getStepValue() {
        return stepValue;
    }

    public void setStepValue(int stepValue) {
        this.stepValue = stepValue;
    }

    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public double getCalValue() {
        return calValue;
    }

    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default double form, for example 1.5 for a distance of 1.5, and
        // 2.0 for a whole value of 2.
        return "HalfHourSportData{" + "date=" + date + ", " + "time=" + time + ", " + "stepValue=" + stepValue + ", " + "disValue=" + disValue + ", " + "calValue=" + calValue + "}";
    }
}
