/*
 * A private blood pressure setting: its switch plus a high and a low value.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWPrivateBloodPressureInfo {
    public boolean enable;
    public int highValue;
    public int lowValue;
}
