/*
 * Outcomes of reading or setting the women's-health data, plus UNKONW.
 */
package com.evmero.protocol.model.enums;

public enum EWomenOprateStatus {
    READ_SUCCESS, READ_FAIL, SETTING_SUCCESS, SETTING_FAIL, UNKONW
}
