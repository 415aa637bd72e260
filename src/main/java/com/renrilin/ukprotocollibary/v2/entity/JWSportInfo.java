/*
 * One workout summary: the mode, active and pause durations split into minutes and seconds, and
 * steps, distance, calories, respiration and heart-rate figures, all ints.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWSportInfo extends JWHealthData {
    public int sportModel;
    public int sportMinute;
    public int sportSecond;
    public int pauseCount;
    public int pauseMinute;
    public int pauseSecond;
    public int steps;
    public int distance;
    public int calories;
    public int respirationRate;
    public int respirationRateMinute;
    public int rateHigh;
    public int rateAvg;
    public int rateLow;
}
