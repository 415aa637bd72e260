/*
 * Holds an operation status, the current on-time and a recommended on-time, both in seconds. All
 * three are set by the constructor and can be changed through setters. The two durations are
 * separate ints with no check between them, so seconds may differ from recommendSeconds, for
 * example 5 against 10.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * How long the screen stays on (0xB4).
 */
public class ScreenLightTimeData {
    private EOprateStauts status;
    private int seconds;
    private int recommendSeconds;

    public ScreenLightTimeData(EOprateStauts status, int seconds, int recommendSeconds) {
        this.status = status;
        this.seconds = seconds;
        this.recommendSeconds = recommendSeconds;
    }

    public EOprateStauts getStatus() {
        return status;
    }

    public void setStatus(EOprateStauts status) {
        this.status = status;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getRecommendSeconds() {
        return recommendSeconds;
    }

    public void setRecommendSeconds(int recommendSeconds) {
        this.recommendSeconds = recommendSeconds;
    }

    @Override
    public String toString() {
        return "ScreenLightTimeData{" + "status=" + status + ", " + "seconds=" + seconds + ", " + "recommendSeconds=" + recommendSeconds + "}";
    }
}
