/*
 * Switch and measuring interval for continuous blood sugar monitoring.
 */
package com.renrilin.ukprotocollibary.v2.entity.function;

public class JWBloodSugarContinuousMonitoringFunctionInfo {
    public boolean enable;
    /** Minutes. */
    public int interval;
}
