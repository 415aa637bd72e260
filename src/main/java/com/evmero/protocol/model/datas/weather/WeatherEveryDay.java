/*
 * Holds one day's forecast: a TimeData stamp, maximum and minimum temperatures in Celsius and
 * Fahrenheit, an int weather state and a uv value. The constructor takes max before min for each
 * unit, while toDes prints min before max, so argument order matters. No check keeps min below max
 * or the two units consistent with each other.
 */
package com.evmero.protocol.model.datas.weather;

import com.evmero.protocol.model.datas.TimeData;
import java.util.Locale;

public class WeatherEveryDay {
    private TimeData timeBean;
    private int tempMaxC;
    private int tempMinC;
    private int tempMaxF;
    private int tempMinF;
    private int weatherState;
    private int uv;

    /**
     * Argument order is maxC, minC, maxF, minF; swapping a pair silently reverses the printed
     * range.
     */
    public WeatherEveryDay(TimeData timeBean, int tempMaxC, int tempMinC, int tempMaxF, int tempMinF, int weatherState, int uv) {
        this.timeBean = timeBean;
        this.tempMaxC = tempMaxC;
        this.tempMinC = tempMinC;
        this.tempMaxF = tempMaxF;
        this.tempMinF = tempMinF;
        this.weatherState = weatherState;
        this.uv = uv;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getTempMaxC() {
        return tempMaxC;
    }

    public void setTempMaxC(int tempMaxC) {
        this.tempMaxC = tempMaxC;
    }

    public int getTempMinC() {
        return tempMinC;
    }

    public void setTempMinC(int tempMinC) {
        this.tempMinC = tempMinC;
    }

    public int getTempMaxF() {
        return tempMaxF;
    }

    public void setTempMaxF(int tempMaxF) {
        this.tempMaxF = tempMaxF;
    }

    public int getTempMinF() {
        return tempMinF;
    }

    public void setTempMinF(int tempMinF) {
        this.tempMinF = tempMinF;
    }

    public int getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(int weatherState) {
        this.weatherState = weatherState;
    }

    public int getUv() {
        return uv;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public String toDes() {
        // Uses only the date part of timeBean; e.g. min 12, max 20 °C and min 54, max 68 °F print
        // as "12~20°C 54~68°F", preceded by an empty field when timeBean is null.
        return String.format(Locale.US, "%s %d~%d°C %d~%d°F state %d uv %d", timeBean == null ? "" : timeBean.toDatabaseDateString(),
                tempMinC, tempMaxC, tempMinF, tempMaxF, weatherState, uv);
    }
}
