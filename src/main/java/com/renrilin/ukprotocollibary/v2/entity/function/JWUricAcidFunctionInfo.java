/*
 * Laid out like the blood fat setting: a switch, an integer value and a seconds-from-2000 time.
 */
package com.renrilin.ukprotocollibary.v2.entity.function;

public class JWUricAcidFunctionInfo {
    public boolean enable;
    public int privateValue;
    /** Seconds since 2000-01-01. */
    public int privateRtcTime;
}
