/*
 * A mutable bean in which every field has a getter and a setter and nothing checks ranges, so an
 * hour of 25 or a minute of 60 is stored just as given.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EAllSetType;

/**
 * Night SpO2 auto-detect window as read from or written to the watch (0xB3).
 */
public class AllSetData {
    private EAllSetType type;
    private int startHour;
    private int startMinute;
    /**
     * Nothing orders the start time against the end time, so a window such as 22:00 to 07:00,
     * whose start is later than its end, is kept as is.
     */
    private int endHour;
    private int endMinute;
    /**
     * A plain int that is passed through unchanged; no constants here restrict it.
     */
    private int oprate;
    private EAllSetStatus status;
    /**
     * An int, not a boolean, so any value is accepted; a reader must compare it against the
     * expected code.
     */
    private int isOpen;

    /**
     * The four time ints come in the order start hour, start minute, end hour, end minute;
     * swapping any two of them still compiles without warning.
     */
    public AllSetData(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int oprate, EAllSetStatus status, int isOpen) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.oprate = oprate;
        this.status = status;
        this.isOpen = isOpen;
    }

    public EAllSetType getType() {
        return type;
    }

    public void setType(EAllSetType type) {
        this.type = type;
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

    public int getOprate() {
        return oprate;
    }

    public void setOprate(int oprate) {
        this.oprate = oprate;
    }

    public EAllSetStatus getStatus() {
        return status;
    }

    public void setStatus(EAllSetStatus status) {
        this.status = status;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, for logging.
        return "AllSetData{" + "type=" + type + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "oprate=" + oprate + ", " + "status=" + status + ", " + "isOpen=" + isOpen + "}";
    }
}
