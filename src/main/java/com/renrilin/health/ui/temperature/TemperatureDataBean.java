/*
 * Holds one chart x-axis label with up to two float values. The three constructors set the label
 * alone, the label and start value, or all three; any value not set stays 0.
 */
package com.renrilin.health.ui.temperature;

public class TemperatureDataBean {
    public TemperatureDataBean(String date, float temperatureValueStart, float temperatureValueEnd){
        this.date = date;
        this.temperatureValueStart = temperatureValueStart;
        this.temperatureValueEnd = temperatureValueEnd;
    }
    public TemperatureDataBean(String date){
        this.date = date;
    }
    public TemperatureDataBean(String date, float temperatureValueStart){
        this.date = date;
        this.temperatureValueStart = temperatureValueStart;
    }
    private String date;

    /**
     * Start and end values of a point; the day-tab axis marks set only the start, from 34 to 42.
     */
    private float temperatureValueStart;
    private float temperatureValueEnd;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getTemperatureValueStart() {
        return temperatureValueStart;
    }

    public void setTemperatureValueStart(float temperatureValueStart) {
        this.temperatureValueStart = temperatureValueStart;
    }

    public float getTemperatureValueEnd() {
        return temperatureValueEnd;
    }

    public void setTemperatureValueEnd(float temperatureValueEnd) {
        this.temperatureValueEnd = temperatureValueEnd;
    }
}
