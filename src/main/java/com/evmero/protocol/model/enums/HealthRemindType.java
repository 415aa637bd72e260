/*
 * Pairs each reminder kind with its type byte and maps a received byte back by scanning values();
 * 0x00 and any unlisted byte both give UNKNOWN, e.g. 0x02 gives SEDENTARY and 0x05 gives UNKNOWN.
 */
package com.evmero.protocol.model.enums;

/**
 * Kinds of 0xE7 health reminders; flag is the type byte on the wire.
 */
public enum HealthRemindType {
    DRINK_WATER((byte) 0x01), SEDENTARY((byte) 0x02), MEDICINE((byte) 0x03), UNKNOWN((byte) 0x00);

    public final byte flag;

    HealthRemindType(byte flag) {
        this.flag = flag;
    }

    public static HealthRemindType getHealthRemindTypeByFlag(byte flag) {
        for (HealthRemindType type : values()) {
            if (type.flag == flag) return type;
        }
        return UNKNOWN;
    }
}
