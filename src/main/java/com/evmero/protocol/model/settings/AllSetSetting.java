/*
 * Carries one combined-setting request or reply: its type, an oprate value, a start and end time
 * as separate hour and minute ints, and an openState int. All seven are set by the constructor and
 * have plain getters and setters. Nothing checks ranges or that the end follows the start, so a
 * window such as 22:00 to 07:00 that crosses midnight is stored as given.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EAllSetType;

/**
 * Night SpO2 auto-detect window to write (oprate 0) or read (oprate 1).
 */
public class AllSetSetting {
    private EAllSetType type;
    /**
     * Per the class comment, 0 writes the window and 1 reads it; any other value is stored
     * unchecked.
     */
    private int oprate;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * An int rather than a boolean, so any value passes through and toString prints it as a
     * number.
     */
    private int openState;

    public AllSetSetting(EAllSetType type, int oprate, int startHour, int startMinute, int endHour, int endMinute, int openState) {
        this.type = type;
        this.oprate = oprate;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.openState = openState;
    }

    public EAllSetType getType() {
        return type;
    }

    public void setType(EAllSetType type) {
        this.type = type;
    }

    public int getOprate() {
        return oprate;
    }

    public void setOprate(int oprate) {
        this.oprate = oprate;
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

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    @Override
    public String toString() {
        return "AllSetSetting{" + "type=" + type + ", " + "oprate=" + oprate + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "openState=" + openState + "}";
    }
}
