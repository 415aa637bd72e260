/*
 * Holds one span of time with a start and a stop TimeData, and SleepPrecisionData keeps a list of
 * these spans. Both ends are mutable and may be null, because the constructor and the setters
 * store whatever they are given.
 */
package com.evmero.protocol.model.datas;

public class InsomniaTimeData {
    private TimeData startTime;
    private TimeData stopTime;

    public InsomniaTimeData(TimeData startTime, TimeData stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public TimeData getStopTime() {
        return stopTime;
    }

    public void setStopTime(TimeData stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public String toString() {
        return "InsomniaTimeData{" + "startTime=" + startTime + ", " + "stopTime=" + stopTime + "}";
    }
}
