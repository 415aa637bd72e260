/*
 * Stored in tenths by JWHealthDataManager, so only one decimal survives saving.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWBloodSugarInfo extends JWHealthData {
    /** mmol/L. */
    public float value;
}
