/*
 * Pairs a float temperature reading with the TimeData at which it was taken; both are set by the
 * constructor, have plain getters and setters, and appear in toString.
 */
package com.evmero.protocol.model.datas;

/**
 * One temperature reading (degrees Celsius).
 */
public class TemptureData {
    private TimeData mTime;
    /**
     * A float, so toString prints a fractional reading such as 36.5 as it is.
     */
    private float tempture;

    public TemptureData(TimeData mTime, float tempture) {
        this.mTime = mTime;
        this.tempture = tempture;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public float getTempture() {
        return tempture;
    }

    public void setTempture(float tempture) {
        this.tempture = tempture;
    }

    @Override
    public String toString() {
        return "TemptureData{" + "mTime=" + mTime + ", " + "tempture=" + tempture + "}";
    }
}
