/*
 * Maps a GSR detect status value to a reason by searching values(); 0 is not listed, so it, like
 * any other unmatched value, gives UNKNOWN, while 3 gives WEAR_ERROR.
 */
package com.evmero.protocol.model.enums;

/**
 * Non-zero status byte of a GSR detect frame.
 */
public enum GsrDetectAck {
    DEVICE_BUSY(1), LOW_POWER(2), WEAR_ERROR(3), DETECT_FAIL(4), UNKNOWN(-1);

    public final int value;

    GsrDetectAck(int value) {
        this.value = value;
    }

    public static GsrDetectAck fromValue(int value) {
        for (GsrDetectAck ack : values()) {
            if (ack.value == value) return ack;
        }
        return UNKNOWN;
    }
}
