/*
 * Reasons a mini checkup test can end without a usable result.
 */
package com.evmero.protocol.model.enums;

public enum EMiniCheckupTestErrorCode {
    DEVICE_BUSY, LOW_POWER, TEST_COMPLETE_NO_RESULT, WEARING_ABNORMALITY, ECG_LEAD_DETACHMENT
}
