/*
 * One uric acid value of one band at the inherited time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWUricAcidContinuousMonitoringInfo extends JWHealthData {
    public int value;
}
