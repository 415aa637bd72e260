/*
 * Splits live heart rate bytes into one item each, in arrival order; getHrpItems returns the list
 * itself.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import java.util.ArrayList;

/** Heart rate values the band measures live: one byte each. */
public class ApplicationLayerHrpPacket {
    private final ArrayList<ApplicationLayerHrpItemPacket> hrpItems = new ArrayList<>();

    public static ApplicationLayerHrpPacket parse(byte[] data) {
        ApplicationLayerHrpPacket packet = new ApplicationLayerHrpPacket();
        // Masking reads each byte as 0..255, so 0xB4 gives 180; empty data yields an empty list.
        for (byte b : data) packet.hrpItems.add(new ApplicationLayerHrpItemPacket(b & 0xFF));
        return packet;
    }

    public ArrayList<ApplicationLayerHrpItemPacket> getHrpItems() {
        return hrpItems;
    }
}
