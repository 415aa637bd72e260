/*
 * One temperature reading, with temperatureOriginValue beside it and two status flags.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWTemperatureInfo extends JWHealthData {
    /** °C. */
    public float temperatureValue;
    public float temperatureOriginValue;
    public boolean wearStatus;
    public boolean compensationStatus;
}
