/*
 * Decodes one ten-byte ECG result into public fields. Single bytes are read unsigned, and the
 * three 16-bit values big-endian.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/**
 * An ECG result the band sends: [dataType (1 new transfer, 2 data), progress (99 last), bpm,
 * qt hi, qt lo, hrv hi, hrv lo, rri hi, rri lo, testState].
 */
public class ApplicationLayerEcgToDevicePacket {
    public int dataType, progress, bpmNumber, qtNumber, hrvNumber, rriNumber, testState;

    public static ApplicationLayerEcgToDevicePacket parse(byte[] d) {
        ApplicationLayerEcgToDevicePacket p = new ApplicationLayerEcgToDevicePacket();
        // Shorter data returns an object with every field zero, not null, so a caller cannot tell
        // it from a real all-zero result.
        if (d.length < 10) return p;
        p.dataType = d[0] & 0xFF;
        p.progress = d[1] & 0xFF;
        p.bpmNumber = d[2] & 0xFF;
        p.qtNumber = (d[3] & 0xFF) << 8 | (d[4] & 0xFF);
        p.hrvNumber = (d[5] & 0xFF) << 8 | (d[6] & 0xFF);
        p.rriNumber = (d[7] & 0xFF) << 8 | (d[8] & 0xFF);
        p.testState = d[9] & 0xFF;
        return p;
    }
}
