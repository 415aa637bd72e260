/*
 * Bundles one city's forecast: the city name, a TimeData stamp, a list of daily entries and a list
 * of 3-hour entries. The constructor and setters keep the lists by reference without copying, so
 * changes the caller makes later show through the getters. toString prints each list through its
 * elements' toString, which WeatherEveryDay and WeatherEvery3Hour do not override, so entries
 * appear as class name and hash; their toDes methods give readable text.
 */
package com.evmero.protocol.model.datas.weather;

import com.evmero.protocol.model.datas.TimeData;
import java.util.List;

/**
 * A city's forecast: daily entries and 3-hour entries (0xC8 0x04).
 */
public class WeatherData {
    private String cityName;
    private TimeData timeBean;
    /**
     * May be null if null is passed; nothing here checks it before toString uses it.
     */
    private List<WeatherEveryDay> weatherEverdayList;
    private List<WeatherEvery3Hour> weatherEvery3HourList;

    public WeatherData(String cityName, TimeData timeBean, List<WeatherEveryDay> weatherEverdayList, List<WeatherEvery3Hour> weatherEvery3HourList) {
        this.cityName = cityName;
        this.timeBean = timeBean;
        this.weatherEverdayList = weatherEverdayList;
        this.weatherEvery3HourList = weatherEvery3HourList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public List<WeatherEveryDay> getWeatherEverdayList() {
        return weatherEverdayList;
    }

    public void setWeatherEverdayList(List<WeatherEveryDay> weatherEverdayList) {
        this.weatherEverdayList = weatherEverdayList;
    }

    public List<WeatherEvery3Hour> getWeatherEvery3HourList() {
        return weatherEvery3HourList;
    }

    public void setWeatherEvery3HourList(List<WeatherEvery3Hour> weatherEvery3HourList) {
        this.weatherEvery3HourList = weatherEvery3HourList;
    }

    @Override
    public String toString() {
        return "WeatherData{" + "cityName=" + cityName + ", " + "timeBean=" + timeBean + ", " + "weatherEverdayList=" + weatherEverdayList + ", " + "weatherEvery3HourList=" + weatherEvery3HourList + "}";
    }
}
