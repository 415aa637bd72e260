/*
 * Takes the manufacturer data for id 0x004C from a scan record and checks its prefix and length.
 * If both pass, it adds a dashed UUID to the peripheral and stores an underscore-joined summary.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.le.ScanResult;

import cn.jiguang.commons.bean.Peripheral;

/** Reads an iBeacon frame: Apple manufacturer data 0x02 0x15, a 16-byte UUID, major, minor, tx power. */
public class IBeaconParser {
    private static final int APPLE = 0x004C;

    public static void parseIBeacon(ScanResult result, Peripheral peripheral) {
        if (result.getScanRecord() == null) return;
        byte[] data = result.getScanRecord().getManufacturerSpecificData(APPLE);
        // The 23 bytes are the 2-byte prefix, 16 UUID bytes, 2 major bytes, 2 minor bytes and 1
        // power byte. Shorter data or a different prefix leaves the peripheral untouched.
        if (data == null || data.length < 23 || data[0] != 0x02 || data[1] != 0x15) return;
        StringBuilder uuid = new StringBuilder();
        for (int i = 2; i < 18; i++) {
            // Dashes before bytes 6, 8, 10 and 12 give the 8-4-4-4-12 hex layout.
            if (i == 6 || i == 8 || i == 10 || i == 12) uuid.append('-');
            uuid.append(String.format("%02x", data[i]));
        }
        // Read as big-endian unsigned, so the bytes 0x01 0x02 give 258.
        int major = ((data[18] & 0xFF) << 8) | (data[19] & 0xFF);
        int minor = ((data[20] & 0xFF) << 8) | (data[21] & 0xFF);
        peripheral.addUuid(uuid.toString());
        // The power byte is appended as a signed Java byte, so 0xC5 prints as -59.
        peripheral.setIBeacon(uuid + "_" + major + "_" + minor + "_" + data[22]);
    }
}
