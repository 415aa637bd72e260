/*
 * Holds one blood pressure chart point: the label plus systolic and diastolic integers. The
 * one-argument constructor leaves both at the int default of 0, for labels with no reading.
 */
package com.renrilin.health.ui.bp;

/**
 * One chart x-axis entry: a label plus optional systolic (high) and diastolic (low) values, 0 when not given.
 */
public class BpDataBean {
    private String date;
    private int highValue;
    private int lowValue;

    public BpDataBean(String date) {
        this.date = date;
    }

    public BpDataBean(String date, int highValue, int lowValue) {
        this.date = date;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    public String getDate() {
        return date;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowValue() {
        return lowValue;
    }
}
