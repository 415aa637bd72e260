/*
 * Holds an EHeartWaringStatus, an on/off flag and upper and lower heart limits as a mutable bean
 * filled through setters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartWaringStatus;

public class HeartWaringData {
    private EHeartWaringStatus status;
    private boolean open;
    /**
     * heartHigh and heartLow are independent ints; no setter checks that high stays above low.
     */
    private int heartHigh;
    private int heartLow;

    /**
     * Starts with status null, open false and both limits at 0.
     */
    public HeartWaringData() {
    }

    public EHeartWaringStatus getStatus() {
        return status;
    }

    public void setStatus(EHeartWaringStatus status) {
        this.status = status;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getHeartHigh() {
        return heartHigh;
    }

    public void setHeartHigh(int heartHigh) {
        this.heartHigh = heartHigh;
    }

    public int getHeartLow() {
        return heartLow;
    }

    public void setHeartLow(int heartLow) {
        this.heartLow = heartLow;
    }

    @Override
    public String toString() {
        // A null status prints as null.
        return "HeartWaringData{" + "status=" + status + ", " + "open=" + open + ", " + "heartHigh=" + heartHigh + ", " + "heartLow=" + heartLow + "}";
    }
}
