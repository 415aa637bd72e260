/*
 * Outcomes of setting or reading, each success or failure, plus UNKONW as a fallback.
 */
package com.evmero.protocol.model.enums;

public enum EAllSetStatus {
    SETTING_SUCCESS, SETTING_FAIL, READ_SUCCESS, READ_FAIL, UNKONW
}
