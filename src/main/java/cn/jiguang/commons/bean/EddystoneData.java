/*
 * Holds one device's connection, advertisement and PHY values through setters only; nothing shown
 * reads these fields back.
 */
package cn.jiguang.commons.bean;

import java.util.List;

/** Connection, advertisement and PHY details of a Bluetooth device. */
public class EddystoneData {
    private int connected;
    private int flags;
    /**
     * Kept as given rather than copied, so later changes to the caller's list also show here.
     */
    private List<Integer> services;
    private String deviceName;
    private int txPowerLevel;
    private int primaryPhy;
    private int secondaryPhy;
    private int txPower;

    public void setConnected(int connected) { this.connected = connected; }
    public void setFlags(int flags) { this.flags = flags; }
    public void setServices(List<Integer> services) { this.services = services; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setTxPowerLevel(int txPowerLevel) { this.txPowerLevel = txPowerLevel; }
    public void setPrimaryPhy(int primaryPhy) { this.primaryPhy = primaryPhy; }
    public void setSecondaryPhy(int secondaryPhy) { this.secondaryPhy = secondaryPhy; }
    public void setTxPower(int txPower) { this.txPower = txPower; }
}
