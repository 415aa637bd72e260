/*
 * Carries two weather lists, one of Hourly entries and one of Daily entries, through plain getters
 * and setters; either list stays null until its setter is called.
 */
package com.renrilin.health.bean;

import com.renrilin.health.network.result.Daily;
import com.renrilin.health.network.result.Hourly;

import java.util.List;

public class PushWeatherBean {

    private List<Hourly> my24hWeather;
    private List<Daily> my7dWeather;
    public List<Hourly> getMy24hWeather() {
        return my24hWeather;
    }

    public void setMy24hWeather(List<Hourly> my24hWeather) {
        this.my24hWeather = my24hWeather;
    }

    public List<Daily> getMy7dWeather() {
        return my7dWeather;
    }

    public void setMy7dWeather(List<Daily> my7dWeather) {
        this.my7dWeather = my7dWeather;
    }
}
