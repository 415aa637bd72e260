/*
 * One continuous-monitoring blood fat value of a band at one time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWBloodFatContinuousMonitoringInfo extends JWHealthData {
    /** mmol/L. */
    public float value;
}
