/*
 * Gives each detect state the byte that marks it in the reply, so a received byte can be compared
 * with code; UNKNOWN carries 0xFF and there is no lookup method here.
 */
package com.evmero.protocol.model.enums;

/**
 * Detect state byte of a 0x8A detect reply (byte 3); ENABLE means the detection runs.
 */
public enum EBloodComponentDetectState {
    ENABLE((byte) 0x00), DETECTING((byte) 0x01), LOW_POWER((byte) 0x02), BUSY((byte) 0x03),
    WEAR_ERROR((byte) 0x04), UNKNOWN((byte) 0xFF);

    public final byte code;

    EBloodComponentDetectState(byte code) {
        this.code = code;
    }
}
