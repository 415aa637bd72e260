/*
 * A mutable bean that pairs an operation status with the calibration switch and two float bounds.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * Blood-glucose calibration values (0x89, mmol/L): used or not, high and low.
 */
public class BloodGlucoseAdjustData {
    private EOprateStauts status;
    private boolean open;
    /**
     * Nothing ties high to low: high below low, or both at zero, is stored as given.
     */
    private float high;
    private float low;

    /**
     * high comes before low; both are floats, so swapping them still compiles.
     */
    public BloodGlucoseAdjustData(EOprateStauts status, boolean open, float high, float low) {
        this.status = status;
        this.open = open;
        this.high = high;
        this.low = low;
    }

    public EOprateStauts getStatus() {
        return status;
    }

    public void setStatus(EOprateStauts status) {
        this.status = status;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    @Override
    public String toString() {
        // Prints the status, switch and both bounds, for logging.
        return "BloodGlucoseAdjustData{" + "status=" + status + ", " + "open=" + open + ", " + "high=" + high + ", " + "low=" + low + "}";
    }
}
