/*
 * Immutable pair of an x-axis label and a heart-rate value. Both are read through getters, and
 * nothing sets them after a constructor has run.
 */
package com.renrilin.health.ui.heart;

/**
 * One chart x-axis entry: a label plus an optional heart rate value, 0 when not given.
 */
public class HeartDataBean {
    private String date;
    private float heartValue;

    public HeartDataBean(String date) {
        this.date = date;
    }

    public HeartDataBean(String date, float heartValue) {
        this.date = date;
        this.heartValue = heartValue;
    }

    public String getDate() {
        return date;
    }

    public float getHeartValue() {
        return heartValue;
    }
}
