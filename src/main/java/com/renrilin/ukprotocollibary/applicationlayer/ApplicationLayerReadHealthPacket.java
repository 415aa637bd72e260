/*
 * Decodes the band's busy flags from the first byte into four booleans.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** What the band is busy with now: [bits: 0 heart rate, 1 blood pressure, 2 SpO2 test, 3 sport]. */
public class ApplicationLayerReadHealthPacket {
    public boolean heartRateTesting;
    public boolean bloodPressureTesting;
    public boolean spo2Testing;
    public boolean sporting;

    public static ApplicationLayerReadHealthPacket parse(byte[] data) {
        ApplicationLayerReadHealthPacket packet = new ApplicationLayerReadHealthPacket();
        // Empty data counts as idle, and later bytes are ignored. Only the low four bits are
        // tested, so 0x05 means heart rate and SpO2 tests are running.
        int bits = data.length > 0 ? data[0] : 0;
        packet.heartRateTesting = (bits & 1) != 0;
        packet.bloodPressureTesting = (bits & 2) != 0;
        packet.spo2Testing = (bits & 4) != 0;
        packet.sporting = (bits & 8) != 0;
        return packet;
    }
}
