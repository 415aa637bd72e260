/*
 * An immutable pair of percent and state; state is a plain int, so values outside the four STATE_
 * constants pass through unchecked.
 */
package com.evmero.protocol.model.datas;

/**
 * Battery of the watch (0xA0 reply): percent and state (0 in use, 1 charging, 2 full, 3 low).
 */
public class BatteryData {
    public static final int STATE_NORMAL = 0, STATE_CHARGING = 1, STATE_FULL = 2, STATE_LOW = 3;
    private final int batteryPercent;
    private final int state;

    /**
     * No range check is made: a negative percent or one above 100 is stored as given.
     */
    public BatteryData(int batteryPercent, int state) {
        this.batteryPercent = batteryPercent;
        this.state = state;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "BatteryData{percent=" + batteryPercent + ", state=" + state + "}";
    }
}
