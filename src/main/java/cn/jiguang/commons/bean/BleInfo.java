/*
 * Holds one scan's adapter details and the peripherals found, filled through setters and appended
 * to one at a time.
 */
package cn.jiguang.commons.bean;

import java.util.ArrayList;
import java.util.List;

/** The local adapter and the devices of one scan. */
public class BleInfo {
    private String name;
    private String address;
    private int scanMode;
    private int state;
    /**
     * getPeripherals returns this same list, so callers that change it change the stored data.
     * ArrayList keeps duplicates and insertion order.
     */
    private final List<Peripheral> peripherals = new ArrayList<>();

    public void setName(String name) { this.name = name; }
    public void setAddress(String address) { this.address = address; }
    public void setScanMode(int scanMode) { this.scanMode = scanMode; }
    public void setState(int state) { this.state = state; }
    public void addPeripheral(Peripheral peripheral) { peripherals.add(peripheral); }
    public List<Peripheral> getPeripherals() { return peripherals; }
}
