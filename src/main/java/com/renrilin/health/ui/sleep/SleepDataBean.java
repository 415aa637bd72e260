/*
 * Carries one chart column: a label and three minute counts, none of them changed after
 * construction.
 */
package com.renrilin.health.ui.sleep;

/**
 * One chart x-axis entry: a label plus optional deep, light and awake minutes, 0 when not given.
 */
public class SleepDataBean {
    private String date;
    private int deepSleep;
    private int lightSleep;
    private int awake;

    /**
     * Label-only entry whose deep, light and awake counts all stay 0.
     */
    public SleepDataBean(String date) {
        this.date = date;
    }

    /**
     * Values are stored as given, with no check that they are non-negative.
     */
    public SleepDataBean(String date, int deepSleep, int lightSleep, int awake) {
        this.date = date;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.awake = awake;
    }

    public String getDate() {
        return date;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public int getAwake() {
        return awake;
    }
}
