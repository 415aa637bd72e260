/*
 * Kinds of element a watch face can show, such as step, sleep, heart or time.
 */
package com.evmero.protocol.model.enums;

public enum EWatchUIElementType {
    BLUETOOTH_BATTERY, DATE_STYLE_1, DATE_STYLE_2, STEP, SLEEP, KCAL, HEART, DISTANCE, TIME
}
