/*
 * privateValue is a float in mmol/L; privateRtcTime counts seconds from 2000.
 */
package com.renrilin.ukprotocollibary.v2.entity.function;

public class JWBloodSugarCycleFunctionInfo {
    public boolean enable;
    /** mmol/L. */
    public float privateValue;
    /** Seconds since 2000-01-01. */
    public int privateRtcTime;
}
