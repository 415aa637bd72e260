/*
 * Maps an int level to a risk constant by a linear search over values(), returning UNKNOWN (-1)
 * for any unmatched input.
 */
package com.evmero.protocol.model.enums;

public enum DepressionRisk {
    NONE(0), LOW(1), MEDIUM(2), HIGH(3), UNKNOWN(-1);

    public final int value;

    DepressionRisk(int value) {
        this.value = value;
    }

    /**
     * For example 3 gives HIGH and 7 gives UNKNOWN; -1 also matches UNKNOWN directly.
     */
    public static DepressionRisk fromValue(int value) {
        for (DepressionRisk risk : values()) {
            if (risk.value == value) return risk;
        }
        return UNKNOWN;
    }
}
