/*
 * One phase change; SleepFilter treats each phase as lasting until the next record.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWSleepInfo extends JWHealthData {
    /** Phase starting at time: 1 deep, 2 light, 3 awake. */
    public int mode;
}
