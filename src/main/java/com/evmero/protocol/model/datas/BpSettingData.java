/*
 * Carries one status value, an on/off flag and a high and low reading as a mutable bean; every
 * field is fixed at construction and can be changed later through setters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * Private blood-pressure reference (0x91): used or not, systolic and diastolic.
 */
public class BpSettingData {
    /**
     * Passed first to the constructor and printed first by toString; a null status prints as the
     * text null.
     */
    private EOprateStauts status;
    private boolean open;
    /**
     * Plain int with no range check; the setter accepts any value.
     */
    private int high;
    private int low;

    /**
     * Stores the arguments as given; nothing checks that high exceeds low or that status is
     * non-null.
     */
    public BpSettingData(EOprateStauts status, boolean open, int high, int low) {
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

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    @Override
    public String toString() {
        return "BpSettingData{" + "status=" + status + ", " + "open=" + open + ", " + "high=" + high + ", " + "low=" + low + "}";
    }
}
