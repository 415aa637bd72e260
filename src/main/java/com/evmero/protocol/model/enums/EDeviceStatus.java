/*
 * Device status values with no codes attached, so ordinal() is their only number.
 */
package com.evmero.protocol.model.enums;

public enum EDeviceStatus {
    FREE, BUSY, CHARGING, UNPASS_WEAR, DETECT_PPG, CHARG_LOW
}
