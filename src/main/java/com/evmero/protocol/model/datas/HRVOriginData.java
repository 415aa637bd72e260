/*
 * Describes one HRV packet: its day as a string, a TimeData moment, its position within a run of
 * packets, the values as one string, a second and a pressure index. The constructor sets all seven
 * fields, and setters change any of them afterward.
 */
package com.evmero.protocol.model.datas;

/**
 * One 0xD9 HRV packet: ten raw values of one moment of a day.
 */
public class HRVOriginData {
    private String date;
    private TimeData mTime;
    /**
     * Total packet count paired with currentPackNumber; nothing here checks that the current
     * number stays within this total.
     */
    private int allCurrentPackNumber;
    private int currentPackNumber;
    /**
     * Kept as a single String; this class neither splits nor parses the individual values.
     */
    private String hrvValue;
    private int second;
    private int pressureIndex;

    /**
     * Parameter order matches field order; allCurrentPackNumber comes before currentPackNumber,
     * and swapping these two ints compiles without any error.
     */
    public HRVOriginData(String date, TimeData mTime, int allCurrentPackNumber, int currentPackNumber, String hrvValue, int second, int pressureIndex) {
        this.date = date;
        this.mTime = mTime;
        this.allCurrentPackNumber = allCurrentPackNumber;
        this.currentPackNumber = currentPackNumber;
        this.hrvValue = hrvValue;
        this.second = second;
        this.pressureIndex = pressureIndex;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Accessor names keep the m prefix of the field, giving getmTime and setmTime.
     */
    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public int getAllCurrentPackNumber() {
        return allCurrentPackNumber;
    }

    public void setAllCurrentPackNumber(int allCurrentPackNumber) {
        this.allCurrentPackNumber = allCurrentPackNumber;
    }

    public int getCurrentPackNumber() {
        return currentPackNumber;
    }

    public void setCurrentPackNumber(int currentPackNumber) {
        this.currentPackNumber = currentPackNumber;
    }

    public String getHrvValue() {
        return hrvValue;
    }

    public void setHrvValue(String hrvValue) {
        this.hrvValue = hrvValue;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(int pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    @Override
    public String toString() {
        return "HRVOriginData{" + "date=" + date + ", " + "mTime=" + mTime + ", " + "allCurrentPackNumber=" + allCurrentPackNumber + ", " + "currentPackNumber=" + currentPackNumber + ", " + "hrvValue=" + hrvValue + ", " + "second=" + second + ", " + "pressureIndex=" + pressureIndex + "}";
    }
}
