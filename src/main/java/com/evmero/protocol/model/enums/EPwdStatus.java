/*
 * Outcomes of checking, setting or reading the password, plus a combined check-and-time success.
 */
package com.evmero.protocol.model.enums;

public enum EPwdStatus {
    CHECK_SUCCESS, CHECK_FAIL, SETTING_SUCCESS, SETTING_FAIL, READ_SUCCESS, READ_FAIL, CHECK_AND_TIME_SUCCESS, UNKNOW
}
