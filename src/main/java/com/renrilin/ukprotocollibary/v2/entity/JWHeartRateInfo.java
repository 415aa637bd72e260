/*
 * One heart-rate value of one band at the inherited time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWHeartRateInfo extends JWHealthData {
    public int value;
}
