/*
 * Holds a weather on/off switch and an EWeatherType value as a mutable pair; the constructor sets
 * both, each setter replaces one, and toString prints both, showing null for an unset weather.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EWeatherType;

public class WeatherStatusSetting {
    private boolean open;
    private EWeatherType eWeather;

    public WeatherStatusSetting(boolean open, EWeatherType eWeather) {
        this.open = open;
        this.eWeather = eWeather;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public EWeatherType geteWeather() {
        return eWeather;
    }

    public void seteWeather(EWeatherType eWeather) {
        this.eWeather = eWeather;
    }

    @Override
    public String toString() {
        return "WeatherStatusSetting{" + "open=" + open + ", " + "eWeather=" + eWeather + "}";
    }
}
