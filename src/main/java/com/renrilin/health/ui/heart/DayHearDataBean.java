/*
 * Holds one point of the day heart-rate line as a minute of the day and a rate. Only the rate can
 * change after construction, through setValue.
 */
package com.renrilin.health.ui.heart;

/**
 * One point of the day heart rate line: the minute of the day (0..1439) and the rate.
 */
public class DayHearDataBean {
    private int minutes;
    private int value;

    public DayHearDataBean(int minutes, int value) {
        this.minutes = minutes;
        this.value = value;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
