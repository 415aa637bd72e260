/*
 * Results of opening, closing or reading the heart warning, plus UNSUPPORT and UNKONW.
 */
package com.evmero.protocol.model.enums;

public enum EHeartWaringStatus {
    UNSUPPORT, OPEN_SUCCESS, OPEN_FAIL, CLOSE_SUCCESS, CLOSE_FAIL, READ_SUCCESS, READ_FAIL, UNKONW
}
