/*
 * Holds one ECG result type constant; no code or lookup is attached.
 */
package com.evmero.protocol.model.enums;

public enum EECGResultType {
    DATA_FORM_APP
}
