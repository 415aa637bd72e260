/*
 * Support state of a feature: supported, supported and on, supported and off, or unsupported.
 */
package com.evmero.protocol.model.enums;

public enum EFunctionStatus {
    SUPPORT, SUPPORT_OPEN, SUPPORT_CLOSE, UNSUPPORT
}
