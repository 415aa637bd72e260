/*
 * A category tab's name, fixed at construction, with a checked flag the list can switch.
 */
package com.renrilin.health.bean;

/**
 * A product category tab of the device list and whether it is the chosen one.
 */
public class DeviceTypeBean {
    private final String typeName;
    private boolean checked;

    public DeviceTypeBean(String typeName, boolean checked) {
        this.typeName = typeName;
        this.checked = checked;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Nothing here unticks other tabs; keeping one checked is up to the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
