/*
 * Turns the band's sync-start announcement into a list of record counts per kind, one item for
 * each three-byte group; toString gives the list for logs.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.model.enums.DeviceDataType;

import java.util.ArrayList;
import java.util.List;

/** Start of a sync: [type, count hi, count lo] per kind of record. */
public class ApplicationLayerBeginPacket {
    public List<ApplicationLayerDataCountItem> dataCountItemList = new ArrayList<>();

    public static ApplicationLayerBeginPacket parse(byte[] data) {
        ApplicationLayerBeginPacket packet = new ApplicationLayerBeginPacket();
        // The bound i + 3 <= length drops a trailing group of one or two bytes, so 7 bytes yield
        // at most two items.
        for (int i = 0; i + 3 <= data.length; i += 3) {
            // A type byte past the enum's last ordinal is skipped rather than thrown on.
            if ((data[i] & 0xFF) >= DeviceDataType.values().length) continue;
            ApplicationLayerDataCountItem item = new ApplicationLayerDataCountItem();
            item.dataType = DeviceDataType.values()[data[i] & 0xFF];
            // The count is big-endian: bytes 0x01, 0x2C give 256 + 44 = 300.
            item.dataCount = (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF);
            packet.dataCountItemList.add(item);
        }
        return packet;
    }

    @Override
    public String toString() {
        return "Begin" + dataCountItemList;
    }
}
