/*
 * Holds the band's version name and device number; toString prints the number before the name.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerDeviceInfoPacket {
    public String versionName;
    public int deviceNumber;

    @Override
    public String toString() {
        return "DeviceInfo{" + deviceNumber + ", " + versionName + "}";
    }
}
