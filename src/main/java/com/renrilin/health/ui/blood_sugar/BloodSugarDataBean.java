/*
 * Holds one x-axis label and its glucose value for the blood sugar chart. The one-argument
 * constructor leaves the value at the float default of 0, which is the shape of an empty slot.
 */
package com.renrilin.health.ui.blood_sugar;

/**
 * One chart x-axis entry: a label plus an optional glucose value, 0 when not given.
 */
public class BloodSugarDataBean {
    private String date;
    private float bloodSugarValue;

    public BloodSugarDataBean(String date) {
        this.date = date;
    }

    public BloodSugarDataBean(String date, float bloodSugarValue) {
        this.date = date;
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getDate() {
        return date;
    }

    public float getBloodSugarValue() {
        return bloodSugarValue;
    }
}
