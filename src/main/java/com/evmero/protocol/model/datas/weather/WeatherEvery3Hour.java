/*
 * Holds one 3-hour forecast slot: a TimeData stamp, Celsius and Fahrenheit temperatures, an int
 * weather state and a uv value. toDes is its only readable text form and prints the stamp's full
 * date and time, whereas the daily entry prints only the date.
 */
package com.evmero.protocol.model.datas.weather;

import com.evmero.protocol.model.datas.TimeData;
import java.util.Locale;

public class WeatherEvery3Hour {
    private TimeData timeBean;
    private int tempC;
    private int tempF;
    private int weatherState;
    private int uv;

    public WeatherEvery3Hour(TimeData timeBean, int tempC, int tempF, int weatherState, int uv) {
        this.timeBean = timeBean;
        this.tempC = tempC;
        this.tempF = tempF;
        this.weatherState = weatherState;
        this.uv = uv;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getTempC() {
        return tempC;
    }

    public void setTempC(int tempC) {
        this.tempC = tempC;
    }

    public int getTempF() {
        return tempF;
    }

    public void setTempF(int tempF) {
        this.tempF = tempF;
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

    /**
     * A null timeBean gives an empty first field, so the string starts with a space; e.g. temps 20
     * and 68, state 1, uv 3 give " 20°C 68°F state 1 uv 3".
     */
    public String toDes() {
        return String.format(Locale.US, "%s %d°C %d°F state %d uv %d", timeBean == null ? "" : timeBean.toFullDateTimeString(),
                tempC, tempF, weatherState, uv);
    }
}
