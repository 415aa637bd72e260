/*
 * A weekday label fixed at construction, with a tick state that toggles through setChecked.
 */
package com.renrilin.health.bean;

/**
 * One weekday of an alarm's repeat list and whether it is ticked.
 */
public class AlarmWeekSelectBean {
    private final String day;
    private boolean checked;

    public AlarmWeekSelectBean(String day, boolean checked) {
        this.day = day;
        this.checked = checked;
    }

    public String getDay() {
        return day;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The label cannot change; only the tick state is mutable.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
