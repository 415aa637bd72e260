/*
 * Gathers a weather settings state: an operation status, an int crc, an on/off flag and the
 * temperature unit. The no-argument constructor leaves oprate and weatherType null, open false and
 * crc 0 until setters fill them, so readers must expect nulls.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;

public class WeatherStatusData {
    /**
     * toString prints null here until setOprate is called.
     */
    private EWeatherOprateStatus oprate;
    private int crc;
    private boolean open;
    private EWeatherType weatherType;

    public WeatherStatusData() {
    }

    public EWeatherOprateStatus getOprate() {
        return oprate;
    }

    public void setOprate(EWeatherOprateStatus oprate) {
        this.oprate = oprate;
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public EWeatherType getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(EWeatherType weatherType) {
        this.weatherType = weatherType;
    }

    @Override
    public String toString() {
        return "WeatherStatusData{" + "oprate=" + oprate + ", " + "crc=" + crc + ", " + "open=" + open + ", " + "weatherType=" + weatherType + "}";
    }
}
