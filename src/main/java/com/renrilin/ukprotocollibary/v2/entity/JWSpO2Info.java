/*
 * Blood oxygen at one time: current, lowest and highest value.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWSpO2Info extends JWHealthData {
    public int curValue;
    public int lowValue;
    public int highValue;
}
