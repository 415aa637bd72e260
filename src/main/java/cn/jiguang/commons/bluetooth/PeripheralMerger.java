/*
 * Updates a stored peripheral from a newer sighting of the same device; the caller decides whether
 * the two match.
 */
package cn.jiguang.commons.bluetooth;

import android.text.TextUtils;

import cn.jiguang.commons.bean.Peripheral;

/** Folds a repeat sighting into the stored device: latest signal and details, known name, type and UUIDs kept. */
public class PeripheralMerger {
    public static void mergePeripheral(Peripheral existing, Peripheral incoming) {
        existing.setRssi(incoming.getRssi());
        // A sighting without a name keeps the name already known.
        if (!TextUtils.isEmpty(incoming.getName())) existing.setName(incoming.getName());
        // The type is filled in only while the stored one is 0, so the first known type sticks.
        if (existing.getType() == 0) existing.setType(incoming.getType());
        for (String uuid : incoming.getUuids()) existing.addUuid(uuid);
        // Null beacon or Eddystone data in the sighting leaves the stored values in place.
        if (incoming.getIBeacon() != null) existing.setIBeacon(incoming.getIBeacon());
        if (incoming.getEddystoneData() != null) existing.setEddystoneData(incoming.getEddystoneData());
    }
}
