/*
 * Holds one health reminder as a type, a start and end TimeData, an interval and a status flag,
 * all supplied through the constructor and changeable through setters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.HealthRemindType;

/**
 * A 0xE7 health reminder: type, active window, interval (minutes) and on/off status.
 */
public class HealthRemind {
    private HealthRemindType remindType;
    private TimeData startTime;
    private TimeData endTime;
    /**
     * Plain int; zero or negative values are accepted as they are.
     */
    private int interval;
    /**
     * Boolean read through getStatus rather than an is-prefixed accessor.
     */
    private boolean status;

    /**
     * Stores start and end as given; nothing checks that start precedes end or that the interval
     * is positive.
     */
    public HealthRemind(HealthRemindType remindType, TimeData startTime, TimeData endTime, int interval, boolean status) {
        this.remindType = remindType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.status = status;
    }

    public HealthRemindType getRemindType() {
        return remindType;
    }

    public void setRemindType(HealthRemindType remindType) {
        this.remindType = remindType;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public TimeData getEndTime() {
        return endTime;
    }

    public void setEndTime(TimeData endTime) {
        this.endTime = endTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Start and end print through TimeData's own toString, or as null when unset.
        return "HealthRemind{" + "remindType=" + remindType + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "interval=" + interval + ", " + "status=" + status + "}";
    }
}
