/*
 * Wire codes follow declaration order, STEP 0 to GLU 6, so new kinds must be appended.
 */
package com.renrilin.ukprotocollibary.model.enums;

/** History kinds counted in a sync-begin packet; the ordinal is the code on the wire. */
public enum DeviceDataType {
    STEP, SLEEP, HEART_RATE, BLOOD_PRESSURE, EXERCISE, BO, GLU
}
