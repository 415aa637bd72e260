/*
 * Pairs each health alarm kind with its int tag and looks up a received type byte by comparing it
 * with each tag in declaration order. The byte is widened to a signed int before comparing, so 3
 * gives HIGH_TEMPERATURE_ALARM, and any byte outside 1 to 4 falls back as described below.
 */
package com.evmero.protocol.model.enums;

/**
 * Health alarm kinds; tag is the type byte of the 0xAC frames.
 */
public enum EHealthAlarmType {
    HEART_RATE_ALARM(1), BLOOD_PRESSURE_ALARM(2), HIGH_TEMPERATURE_ALARM(3), LOW_BLOOD_OXYGEN_ALARM(4);

    public final int tag;

    EHealthAlarmType(int tag) {
        this.tag = tag;
    }

    /**
     * Unknown type bytes read as HEART_RATE_ALARM, the type of the plain heart-warning frame.
     */
    public static EHealthAlarmType getEHealthAlarmTypeWithCMD(byte cmd) {
        for (EHealthAlarmType type : values()) {
            if (type.tag == cmd) return type;
        }
        return HEART_RATE_ALARM;
    }
}
