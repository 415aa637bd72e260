/*
 * Null, rather than a fourth constant, marks an absent function, so readers check for null first.
 */
package com.renrilin.ukprotocollibary.model.enums;

/** A function the band has (SUPPORT) or a switch it has, on or off; null means not supported. */
public enum DeviceFunctionStatus {
    SUPPORT, SUPPORT_OPEN, SUPPORT_CLOSE
}
