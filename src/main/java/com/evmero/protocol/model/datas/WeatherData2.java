/*
 * Carries one forecast entry as received: a TimeData stamp, a temperature in both Fahrenheit and
 * Celsius, an int weather status, the value named uvintensityYellow and an int crc. All six are
 * set together by the constructor and exposed through plain getters and setters. Nothing converts
 * between the two temperatures, so they agree only if whoever builds the object supplies matching
 * values.
 */
package com.evmero.protocol.model.datas;

/**
 * One forecast entry of the short weather list (0xC8 0x01).
 */
public class WeatherData2 {
    private TimeData timeBean;
    /**
     * The two temperatures are stored side by side rather than one being derived from the other.
     */
    private int tempF;
    private int tempC;
    private int weathStatus;
    private int uvintensityYellow;
    /**
     * Kept as delivered; this class computes and checks nothing with it.
     */
    private int crc;

    public WeatherData2(TimeData timeBean, int tempF, int tempC, int weathStatus, int uvintensityYellow, int crc) {
        this.timeBean = timeBean;
        this.tempF = tempF;
        this.tempC = tempC;
        this.weathStatus = weathStatus;
        this.uvintensityYellow = uvintensityYellow;
        this.crc = crc;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getTempF() {
        return tempF;
    }

    public void setTempF(int tempF) {
        this.tempF = tempF;
    }

    public int getTempC() {
        return tempC;
    }

    public void setTempC(int tempC) {
        this.tempC = tempC;
    }

    public int getWeathStatus() {
        return weathStatus;
    }

    public void setWeathStatus(int weathStatus) {
        this.weathStatus = weathStatus;
    }

    public int getUvintensityYellow() {
        return uvintensityYellow;
    }

    public void setUvintensityYellow(int uvintensityYellow) {
        this.uvintensityYellow = uvintensityYellow;
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    @Override
    public String toString() {
        return "WeatherData2{" + "timeBean=" + timeBean + ", " + "tempF=" + tempF + ", " + "tempC=" + tempC + ", " + "weathStatus=" + weathStatus + ", " + "uvintensityYellow=" + uvintensityYellow + ", " + "crc=" + crc + "}";
    }
}
