/*
 * Maps between day-offset ints and enum constants in both directions, through getState and
 * getDayState.
 */
package com.evmero.protocol.model;

/**
 * Day offset of a history read: 0 today, 1 yesterday, 2 the day before.
 */
public enum DayState {
    TODAY(0), YESTERDAY(1), BEFORE_YESTERDAY(2);

    private final int state;

    DayState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * Values outside 0 to 2 read as TODAY.
     */
    public static DayState getDayState(int state) {
        // A linear scan over the three constants; for example, getDayState(1) matches YESTERDAY,
        // while -1 or 5 match none and fall through.
        for (DayState dayState : values()) {
            if (dayState.state == state) return dayState;
        }
        return TODAY;
    }
}
