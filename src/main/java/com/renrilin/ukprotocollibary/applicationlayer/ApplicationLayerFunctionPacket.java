/*
 * Carries the announced status of the pulse and private blood pressure functions; both fields
 * start null.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.model.enums.DeviceFunctionStatus;

/** The functions the band announced; null where it has none. */
public class ApplicationLayerFunctionPacket {
    public DeviceFunctionStatus pulse;
    public DeviceFunctionStatus privateBloodPressure;
}
