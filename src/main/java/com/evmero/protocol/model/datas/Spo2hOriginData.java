/*
 * Pairs a time with one oxygen value. The value is final and set only by the constructor, while
 * the time is a public field that any holder can replace.
 */
package com.evmero.protocol.model.datas;

/**
 * One blood-oxygen reading of the history.
 */
public class Spo2hOriginData {
    public TimeData mTime;
    private final int oxygenValue;

    public Spo2hOriginData(TimeData time, int oxygenValue) {
        this.mTime = time;
        this.oxygenValue = oxygenValue;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    @Override
    public String toString() {
        return "Spo2hOriginData{time=" + mTime + ", oxygen=" + oxygenValue + "}";
    }
}
