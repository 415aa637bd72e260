/*
 * Carries an operation status, an on flag, and a start and end TimeData. All four are set by the
 * constructor and can be changed through setters. Nothing here checks that start comes before end,
 * so a window that crosses midnight, such as 22:00 to 07:00, is stored unchanged. open is a
 * primitive boolean, so unlike the other three fields it can never be null.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * Raise-to-wake (0xAA): on/off and the window it works in.
 */
public class NightTurnWristeData {
    private EOprateStauts status;
    private boolean open;
    private TimeData startTime;
    private TimeData endTime;

    public NightTurnWristeData(EOprateStauts status, boolean open, TimeData startTime, TimeData endTime) {
        this.status = status;
        this.open = open;
        this.startTime = startTime;
        this.endTime = endTime;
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

    public TimeData getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public TimeData getEndTime() {
        return endTime;
    }

    public void setEndTime(TimeData endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "NightTurnWristeData{" + "status=" + status + ", " + "open=" + open + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + "}";
    }
}
