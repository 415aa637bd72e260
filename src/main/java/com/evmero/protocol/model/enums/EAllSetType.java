/*
 * Names the kinds of combined setting; SPO2H_NIGHT_AUTO_DETECT is the only one.
 */
package com.evmero.protocol.model.enums;

public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
