/*
 * Magnetic therapy modes; PULSE_MAGNETIC_THERAPY is the only one.
 */
package com.evmero.protocol.model.enums;

public enum MagneticTherapyType {
    PULSE_MAGNETIC_THERAPY
}
