/*
 * Groups six on/off switches for automatic measurements with a status value; instances start
 * empty, are filled through setters, and are then read back flag by flag or printed as one string.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * The watch's automatic measurements (0xB8): each switch on or off.
 */
public class CustomSettingData {
    /**
     * Null after the no-argument constructor until setStatus is called, so callers reading it must
     * handle null.
     */
    private EOprateStauts status;
    private boolean autoHeartDetect;
    private boolean autoBpDetect;
    private boolean autoTemperatureDetect;
    private boolean autoBloodGlucoseDetect;
    /**
     * Named without the auto prefix and read through isPpg and setPpg, unlike the other switches.
     */
    private boolean ppg;
    private boolean autoBloodComponentDetect;

    /**
     * Every switch starts false and status null; no constructor sets them together, so each flag
     * needs its own setter call.
     */
    public CustomSettingData() {
    }

    public EOprateStauts getStatus() {
        return status;
    }

    public void setStatus(EOprateStauts status) {
        this.status = status;
    }

    public boolean isAutoHeartDetect() {
        return autoHeartDetect;
    }

    public void setAutoHeartDetect(boolean autoHeartDetect) {
        this.autoHeartDetect = autoHeartDetect;
    }

    public boolean isAutoBpDetect() {
        return autoBpDetect;
    }

    public void setAutoBpDetect(boolean autoBpDetect) {
        this.autoBpDetect = autoBpDetect;
    }

    public boolean isAutoTemperatureDetect() {
        return autoTemperatureDetect;
    }

    public void setAutoTemperatureDetect(boolean autoTemperatureDetect) {
        this.autoTemperatureDetect = autoTemperatureDetect;
    }

    public boolean isAutoBloodGlucoseDetect() {
        return autoBloodGlucoseDetect;
    }

    public void setAutoBloodGlucoseDetect(boolean autoBloodGlucoseDetect) {
        this.autoBloodGlucoseDetect = autoBloodGlucoseDetect;
    }

    public boolean isPpg() {
        return ppg;
    }

    public void setPpg(boolean ppg) {
        this.ppg = ppg;
    }

    public boolean isAutoBloodComponentDetect() {
        return autoBloodComponentDetect;
    }

    public void setAutoBloodComponentDetect(boolean autoBloodComponentDetect) {
        this.autoBloodComponentDetect = autoBloodComponentDetect;
    }

    @Override
    public String toString() {
        // Lists status and all six switches in declaration order; a null status prints as null.
        return "CustomSettingData{" + "status=" + status + ", " + "autoHeartDetect=" + autoHeartDetect + ", " + "autoBpDetect=" + autoBpDetect + ", " + "autoTemperatureDetect=" + autoTemperatureDetect + ", " + "autoBloodGlucoseDetect=" + autoBloodGlucoseDetect + ", " + "ppg=" + ppg + ", " + "autoBloodComponentDetect=" + autoBloodComponentDetect + "}";
    }
}
