/*
 * One blood pressure reading, a low and a high value, at the inherited time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWBloodPressureInfo extends JWHealthData {
    public int lowValue;
    public int highValue;
}
