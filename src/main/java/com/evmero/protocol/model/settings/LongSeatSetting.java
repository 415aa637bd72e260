/*
 * Holds a sedentary-reminder setting as four time ints, a threshold and an on/off flag, all given
 * to the constructor together. The window is kept as separate hour and minute fields with no
 * validation, so a start after the end, such as 22:00 to 08:00, is stored as it is and its meaning
 * is left to whatever reads it.
 */
package com.evmero.protocol.model.settings;

/**
 * Sedentary reminder: active window, minutes of sitting before the reminder, on/off.
 */
public class LongSeatSetting {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Minutes of sitting before a reminder, per the class comment; e.g. 60 means an hour. Zero or
     * negative values are not rejected here.
     */
    private int threshold;
    /**
     * Kept apart from the window, so turning the reminder off leaves the times in place.
     */
    private boolean open;

    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold, boolean open) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.open = open;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "LongSeatSetting{" + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "threshold=" + threshold + ", " + "open=" + open + "}";
    }
}
