/*
 * Holds heart-rate warning limits, a high and a low int, plus an on/off flag, all set by the
 * constructor. No check keeps heartLow below heartHigh or inside any range, so values are stored
 * exactly as passed.
 */
package com.evmero.protocol.model.settings;

public class HeartWaringSetting {
    /**
     * Upper limit; e.g. high 120 with low 50 is kept unchanged, and so is a low above the high.
     */
    private int heartHigh;
    private int heartLow;
    private boolean open;

    public HeartWaringSetting(int heartHigh, int heartLow, boolean open) {
        this.heartHigh = heartHigh;
        this.heartLow = heartLow;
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

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "HeartWaringSetting{" + "heartHigh=" + heartHigh + ", " + "heartLow=" + heartLow + ", " + "open=" + open + "}";
    }
}
