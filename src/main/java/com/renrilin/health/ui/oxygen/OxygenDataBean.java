/*
 * Holds one x-axis label of the oxygen chart and an optional value; the one-argument constructor
 * leaves the value at 0.
 */
package com.renrilin.health.ui.oxygen;

public class OxygenDataBean {

    private String date;

    private int oxygenValue;

    public OxygenDataBean(String date) {
        this.date = date;
    }

    public OxygenDataBean(String date, int oxygenValue) {
        this.date = date;
        this.oxygenValue = oxygenValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }
}
