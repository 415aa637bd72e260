/*
 * Holds one Bluetooth device, filled from scan results, DeviceTypeProcessor and IBeaconParser.
 * When the same device is seen again, PeripheralMerger folds the new sighting into the stored one.
 */
package cn.jiguang.commons.bean;

import java.util.LinkedHashSet;
import java.util.Set;

/** One Bluetooth device seen in a scan or bonded to this phone. */
public class Peripheral {
    private String address;
    private String name;
    private int bondState;
    private int deviceClass;
    /**
     * Defaults to 0 (unknown). PeripheralMerger replaces the type only while it is still 0.
     */
    private int type;
    private int rssi;
    /**
     * The LinkedHashSet drops repeated UUIDs but keeps first-seen order, so re-adding an incoming
     * set during a merge adds only new entries.
     */
    private final Set<String> uuids = new LinkedHashSet<>();
    private String iBeacon;
    private EddystoneData eddystoneData;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setBondState(int bondState) { this.bondState = bondState; }
    public void setDeviceClass(int deviceClass) { this.deviceClass = deviceClass; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRssi() { return rssi; }
    public void setRssi(int rssi) { this.rssi = rssi; }
    public Set<String> getUuids() { return uuids; }
    public void addUuid(String uuid) { uuids.add(uuid); }
    /** "uuid_major_minor_txPower" of an iBeacon advertisement. */
    public String getIBeacon() { return iBeacon; }
    public void setIBeacon(String iBeacon) { this.iBeacon = iBeacon; }
    public EddystoneData getEddystoneData() { return eddystoneData; }
    public void setEddystoneData(EddystoneData eddystoneData) { this.eddystoneData = eddystoneData; }
}
