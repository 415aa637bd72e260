/*
 * Holds the summary of one workout in mutable fields that are filled through setters after the
 * empty constructor. It covers start time, sport type, durations, pauses, steps, distance,
 * calories and average heart rate. SportModelGPSWatchOriginHeadData extends this class without
 * adding fields, so code written against this class also reads the GPS form. toString lists every
 * field by name.
 */
package com.evmero.protocol.model.datas;

/**
 * Summary of one workout recorded on the watch; times in seconds, distance in km.
 */
public class SportModelOriginHeadData {
    private TimeData startTime;
    /**
     * sportType is a plain int, and its values are not checked here.
     */
    private int sportType;
    /**
     * sportTime and pauseTime are separate second counts, and nothing here subtracts one from the
     * other. A 1800 s session with 300 s paused keeps both numbers as given.
     */
    private int sportTime;
    private int pauseCount;
    private int pauseTime;
    private int stepCount;
    private double distance;
    private double kcals;
    /**
     * averRate is an int that stays 0 until setAverRate is called.
     */
    private int averRate;

    public SportModelOriginHeadData() {
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getKcals() {
        return kcals;
    }

    public void setKcals(double kcals) {
        this.kcals = kcals;
    }

    public int getAverRate() {
        return averRate;
    }

    public void setAverRate(int averRate) {
        this.averRate = averRate;
    }

    @Override
    public String toString() {
        return "SportModelOriginHeadData{" + "startTime=" + startTime + ", " + "sportType=" + sportType + ", " + "sportTime=" + sportTime + ", " + "pauseCount=" + pauseCount + ", " + "pauseTime=" + pauseTime + ", " + "stepCount=" + stepCount + ", " + "distance=" + distance + ", " + "kcals=" + kcals + ", " + "averRate=" + averRate + "}";
    }
}
