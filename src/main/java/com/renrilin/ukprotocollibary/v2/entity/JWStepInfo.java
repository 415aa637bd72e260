/*
 * Step, calorie, distance and active-time totals of one band at one time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWStepInfo extends JWHealthData {
    public int stepCount;
    public int calorie;
    /** Metres. */
    public int distance;
    public int mode;
    /** Minutes. */
    public int activeTime;
}
