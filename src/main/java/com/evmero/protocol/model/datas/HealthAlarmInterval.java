/*
 * Describes an alarm band for one EHealthAlarmType: an upper and a lower float bound plus an
 * on/off flag, all set at construction.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHealthAlarmType;

public class HealthAlarmInterval {
    private EHealthAlarmType healthType;
    /**
     * Float bounds allow fractional limits, for example 37.5 as a ceiling.
     */
    private float ceilingValue;
    private float floorValue;
    private boolean open;

    /**
     * Takes ceiling before floor; both are floats, so swapped arguments compile and are stored
     * swapped, and nothing checks ceiling against floor.
     */
    public HealthAlarmInterval(EHealthAlarmType healthType, float ceilingValue, float floorValue, boolean open) {
        this.healthType = healthType;
        this.ceilingValue = ceilingValue;
        this.floorValue = floorValue;
        this.open = open;
    }

    public EHealthAlarmType getHealthType() {
        return healthType;
    }

    public void setHealthType(EHealthAlarmType healthType) {
        this.healthType = healthType;
    }

    public float getCeilingValue() {
        return ceilingValue;
    }

    public void setCeilingValue(float ceilingValue) {
        this.ceilingValue = ceilingValue;
    }

    public float getFloorValue() {
        return floorValue;
    }

    public void setFloorValue(float floorValue) {
        this.floorValue = floorValue;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        // Prints the bounds in float form, so a ceiling of 100 shows as 100.0.
        return "HealthAlarmInterval{" + "healthType=" + healthType + ", " + "ceilingValue=" + ceilingValue + ", " + "floorValue=" + floorValue + ", " + "open=" + open + "}";
    }
}
